/*
 * A binding mapper with no layouts: both getDataBinder overloads return null and getLayoutId
 * returns 0 for any tag. Its only data is a static table from BR ids to names, and
 * collectDependencies reports the base adapters mapper as its one dependency.
 */
package com.dradedor.bleu122utils;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The library has no layouts, so it binds nothing; it only names its BR ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 8 have names and any other id gives null, SparseArray's result for a missing key;
    // for example, 4 gives "liturgy".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Capacity 9 fits the nine entries put below. The table is filled once, when the nested class
     * is first used by convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "article");
      sKeys.put(2, "clickListener");
      sKeys.put(3, "heading");
      sKeys.put(4, "liturgy");
      sKeys.put(5, "month");
      sKeys.put(6, "subheading");
      sKeys.put(7, "user");
      sKeys.put(8, "viewModel");
    }
  }
}
