/*
 * Binds country tabs. Each tab is titled with the formatted country name, or the item's own name
 * when formatting yields nothing, and the tab whose code equals the selected code in mPosition is
 * highlighted.
 */
package com.brisaria.live.ui.anchor.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisaria.live.R;
import com.brisaria.live.api.model.CountryInfo;
import com.brisaria.live.base.recyclerview.BaseQuickViewHolder;
import com.brisaria.live.databinding.HeaderNationItemBinding;
import com.brisaria.live.locale.CountryNameFormatter;

public class AnchorPlazaNationAdapter extends BaseQuickAdapter<CountryInfo, AnchorPlazaNationAdapter.NationHolder> {

    /**
     * Selected country code, compared with each item's code on bind; it starts as GLOBAL.
     */
    String mPosition = "GLOBAL";
    int clickPosition = 0;

    public AnchorPlazaNationAdapter() {
        super(null);
    }

    public int getClickPosition() {
        return clickPosition;
    }

    /**
     * Takes a country code, which must be non-null because convert calls equals on it. Rows
     * already bound keep their old style until they are rebound.
     */
    public void setClickPosition(String  position) {
        this.mPosition = position;
    }

    @Override
    protected void convert(NationHolder holder, CountryInfo item) {
        holder.convert(item);
    }

    @Override
    protected NationHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        HeaderNationItemBinding binding = HeaderNationItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new NationHolder(binding);
    }

    class NationHolder extends BaseQuickViewHolder<CountryInfo, HeaderNationItemBinding> {

        public NationHolder(HeaderNationItemBinding binding) {
            super(binding);
        }

        @Override
        public void convert(CountryInfo item) {
            super.convert(item);
            //Set country
            String s = CountryNameFormatter.format(item.getCountryCode());
            // An empty formatter result falls back to the item's country name.
            if (TextUtils.isEmpty(s)) {
                mBinding.tvTitle.setText(item.getCountryName());
            } else {
                mBinding.tvTitle.setText(s);
            }


            //Set the click effect of the tab
            if (mPosition.equals(item.getCountryCode())) {
                mBinding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
                mBinding.tvTitle.setBackgroundResource(R.drawable.nation_click_bg);
            } else {
                mBinding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color3));
                mBinding.tvTitle.setBackgroundResource(R.drawable.nation_un_bg);
            }
        }
    }
}
