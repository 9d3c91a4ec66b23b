// Part of the stand-in for the app's backend server (the real one can't be had): the handler of one endpoint.
package stubserver;

/**
 * 一个接口的处理：拿到解析好的请求和数据仓库，返回回答对象（通常是 {@link ApiAnswer}），
 * 由 StubServer 用 Gson 序列化。调用时已对仓库加锁（synchronized (store)）。
 */
public interface ApiHandler {

    Object handle(ApiRequest request, Store store);
}
