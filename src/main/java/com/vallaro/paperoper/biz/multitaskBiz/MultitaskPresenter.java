/*
 * Connects the task-list screen to MultitaskModel. getData starts a request and passes its rows or
 * its error to whichever view is bound when the answer arrives. onBindView must come before
 * getData for results to appear, and answers that arrive after onDestoryView are dropped instead
 * of reaching a destroyed screen.
 */
package com.vallaro.paperoper.biz.multitaskBiz;

import java.util.List;

public class MultitaskPresenter {
      private MultitaskView multitaskView;

      public void onBindView(MultitaskView multitaskView){
          this.multitaskView = multitaskView;
      }

      public void onDestoryView(){
          this.multitaskView = null;
      }

      private boolean isBindView(){
          return multitaskView != null;
      }

      public void getData(String toilet_id,String size,String offset){
          MultitaskModel.getNetData(toilet_id,size,offset, new MultitaskCallBack() {
              @Override
              public void onSuccess(List<MultitaskBean.DataBean.ListBean> list) {
                  if (isBindView()){
                      multitaskView.showData(list);
                  }
              }

              @Override
              public void onFail(String error) {
                  if (isBindView()){
                      multitaskView.showFail(error);
                  }
              }
          });
      }

}
