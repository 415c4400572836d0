package com.lornerio.fragment;

/**
 * 国外城市: the same list and choice as DomesticFragment, for the cities abroad.
 */
public class AbroadFragment extends DomesticFragment {

    @Override
    int cityType() {
        return 1;
    }
}
