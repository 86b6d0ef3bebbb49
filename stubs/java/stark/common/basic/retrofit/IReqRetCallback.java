// Stand-in for the maker's request result callback (stark.common.basic.retrofit.IReqRetCallback).
package stark.common.basic.retrofit;

public interface IReqRetCallback<T> {
    void onResult(boolean success, String msg, T data);
}
