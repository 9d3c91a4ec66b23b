/*
 * Converts stored province, city and district ids into their positions within a province list and
 * its nested city and district lists. Set the ids through the constructor or the setters, call
 * getIndexes with the province list, and then read the three index getters. Any level whose id is
 * not found gets index 0, and so does every level below it.
 */
package com.vallaro.paperoper.utils;

import com.vallaro.paperoper.model.City;
import com.vallaro.paperoper.model.District;
import com.vallaro.paperoper.model.Province;

import java.util.List;

public class AreaPos {

    /**
     * These hold 0 until getIndexes runs, and they are meaningful only after that call.
     */
    private int provinceIndex;
    private int cityIndex;
    private int districtIndex;

    private int provinceId;
    private int cityId;
    private int districtId;

    public AreaPos() {
    }

    public AreaPos(int provinceId, int cityId, int districtId) {
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.districtId = districtId;
    }

    public int getProvinceIndex() {
        return provinceIndex;
    }

    public int getCityIndex() {
        return cityIndex;
    }

    public int getDistrictIndex() {
        return districtIndex;
    }

    public void setProvinceId(int id){
        this.provinceId = id;
    }

    public void setCityId(int id){
        this.cityId = id;
    }

    public void setDistrictId(int id){
        this.districtId = id;
    }

    /**
     * 通过地区id 获取集合list 的下标
     * @param sList province集合
     */
    public void getIndexes(List<Province> sList) {
        // -1 until found, so an id missing from these lists falls back to 0 instead of keeping an
        // index from an earlier call.
        provinceIndex = cityIndex = districtIndex = -1;
        int size = sList.size();
        // The search stops at the first province with a matching id. A null list throws on size().
        for (int i = 0; i < size; i++) {
            if (sList.get(i).getId()==provinceId) {
                provinceIndex = i;
                break;
            }
        }
        // The province id was not found, which includes an empty list, so all three indexes fall
        // back to 0.
        if (provinceIndex==-1){
            provinceIndex=0;
            cityIndex=0;
            districtIndex=0;
            return;
        }
        Province province = sList.get(provinceIndex);
        List<City> clist = province.getCity();
        int size1 = clist.size();
        for (int i = 0; i < size1; i++) {
            if ( clist.get(i).getId() == cityId) {
                cityIndex = i;
                break;
            }
        }
        // The city id was not found: the province index is kept, and the city and district indexes
        // are reset to 0.
        if (cityIndex==-1){
            cityIndex=0;
            districtIndex=0;
            return;
        }
        // Example: provinceId at position 2, cityId at position 1 in that province, and a
        // districtId that is absent give the indexes 2, 1 and 0.
        List<District> dlist = province.getCity().get(cityIndex).getArea();
        int size2 = dlist.size();
        for (int i = 0; i < size2; i++) {
            if (dlist.get(i).getId() == districtId) {
                districtIndex = i;
                break;
            }
        }
        if (districtIndex==-1){
            districtIndex=0;
        }
    }
}
