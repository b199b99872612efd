// Stand-in for SearchView (com.carson_ho:SearchLayout), not served for the support library; only
// the members this app calls.
package scut.carson_ho.searchview;

public interface ICallBack {
    void SearchAciton(String string);
}
