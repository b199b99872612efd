// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator:1.5.0), not served for the
// support library; only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
