/*
 * Turns a layout resource id and its inflated root view into the matching binding object, for 25
 * layouts. A resource id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a local code from 1 to
 * 25. The switch on that code then compares the root view's tag with one expected string before it
 * calls the binding constructor. getLayoutId runs the other way, from tag string to resource id,
 * and convertBrIdToString turns a property id into its name. The three lookup tables are filled in
 * static initialisers and only read afterwards, and collectDependencies returns two further
 * mappers.
 */
package com.dradedor.paroleetpriere;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradedor.paroleetpriere.databinding.ActivityActivateAccountBindingImpl;
import com.dradedor.paroleetpriere.databinding.ActivityHomeBindingImpl;
import com.dradedor.paroleetpriere.databinding.ActivityLoginBindingImpl;
import com.dradedor.paroleetpriere.databinding.ActivityMentionsLegalesBindingImpl;
import com.dradedor.paroleetpriere.databinding.ActivitySignupBindingImpl;
import com.dradedor.paroleetpriere.databinding.ActivitySplashscreenBindingImpl;
import com.dradedor.paroleetpriere.databinding.ActivitySubscriptionFinishedBindingImpl;
import com.dradedor.paroleetpriere.databinding.ActivitySubscriptionMobileBindingImpl;
import com.dradedor.paroleetpriere.databinding.ActivitySubscriptionUnvalidatedBindingImpl;
import com.dradedor.paroleetpriere.databinding.FragmentAccueilBindingImpl;
import com.dradedor.paroleetpriere.databinding.FragmentAnciensMensuelsBindingImpl;
import com.dradedor.paroleetpriere.databinding.FragmentArticleBindingImpl;
import com.dradedor.paroleetpriere.databinding.FragmentArticlesBindingImpl;
import com.dradedor.paroleetpriere.databinding.FragmentLiturgiesBindingImpl;
import com.dradedor.paroleetpriere.databinding.FragmentMensuelBindingImpl;
import com.dradedor.paroleetpriere.databinding.FragmentProfilBindingImpl;
import com.dradedor.paroleetpriere.databinding.FragmentSubheadingBindingImpl;
import com.dradedor.paroleetpriere.databinding.LayoutCalendarBindingImpl;
import com.dradedor.paroleetpriere.databinding.RowAncienMensuelBindingImpl;
import com.dradedor.paroleetpriere.databinding.RowArticleBindingImpl;
import com.dradedor.paroleetpriere.databinding.RowHeadingBindingImpl;
import com.dradedor.paroleetpriere.databinding.RowLiturgyBindingImpl;
import com.dradedor.paroleetpriere.databinding.RowSubheadingBindingImpl;
import com.dradedor.paroleetpriere.databinding.RowSubheadingHomeBindingImpl;
import com.dradedor.paroleetpriere.databinding.RowSubscriptionProductBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the four lookups of DataBinderMapper plus collectDependencies. All state is static and
 * is only read once loaded, so instances hold no fields of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes 1 to 25, one per layout, used only as switch cases in getDataBinder and as values
   * of INTERNAL_LAYOUT_ID_LOOKUP. No code is 0, because SparseIntArray.get returns 0 for a missing
   * key and both getDataBinder methods read any value above 0 as a known layout.
   */
  private static final int LAYOUT_ACTIVITYACTIVATEACCOUNT = 1;

  private static final int LAYOUT_ACTIVITYHOME = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYMENTIONSLEGALES = 4;

  private static final int LAYOUT_ACTIVITYSIGNUP = 5;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 6;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONFINISHED = 7;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONMOBILE = 8;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONUNVALIDATED = 9;

  private static final int LAYOUT_FRAGMENTACCUEIL = 10;

  private static final int LAYOUT_FRAGMENTANCIENSMENSUELS = 11;

  private static final int LAYOUT_FRAGMENTARTICLE = 12;

  private static final int LAYOUT_FRAGMENTARTICLES = 13;

  private static final int LAYOUT_FRAGMENTLITURGIES = 14;

  private static final int LAYOUT_FRAGMENTMENSUEL = 15;

  private static final int LAYOUT_FRAGMENTPROFIL = 16;

  private static final int LAYOUT_FRAGMENTSUBHEADING = 17;

  private static final int LAYOUT_LAYOUTCALENDAR = 18;

  /**
   * Codes follow the sorted layout names, not the class names. row__subscription_product has a
   * double underscore, and since '_' sorts before 'a' it comes ahead of row_ancien_mensuel and
   * takes 19.
   */
  private static final int LAYOUT_ROWSUBSCRIPTIONPRODUCT = 19;

  private static final int LAYOUT_ROWANCIENMENSUEL = 20;

  private static final int LAYOUT_ROWARTICLE = 21;

  private static final int LAYOUT_ROWHEADING = 22;

  private static final int LAYOUT_ROWLITURGY = 23;

  private static final int LAYOUT_ROWSUBHEADING = 24;

  private static final int LAYOUT_ROWSUBHEADINGHOME = 25;

  /**
   * Maps a resource id to its local code and is sized for the 25 puts in the static block below. A
   * layout whose put is missing gets 0 here and so never reaches its switch case.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Each put pairs one R.layout id with its local code. Each of the 25 codes is used once, so no
    // two layouts share a case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradedor.paroleetpriere.R.layout.activity_activate_account, LAYOUT_ACTIVITYACTIVATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradedor.paroleetpriere.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradedor.paroleetpriere.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradedor.paroleetpriere.R.layout.activity_mentions_legales, LAYOUT_ACTIVITYMENTIONSLEGALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradedor.paroleetpriere.R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradedor.paroleetpriere.R.layout.activity_splashscreen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradedor.paroleetpriere.R.layout.activity_subscription_finished, LAYOUT_ACTIVITYSUBSCRIPTIONFINISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradedor.paroleetpriere.R.layout.activity_subscription_mobile, LAYOUT_ACTIVITYSUBSCRIPTIONMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradedor.paroleetpriere.R.layout.activity_subscription_unvalidated, LAYOUT_ACTIVITYSUBSCRIPTIONUNVALIDATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradedor.paroleetpriere.R.layout.fragment_accueil, LAYOUT_FRAGMENTACCUEIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradedor.paroleetpriere.R.layout.fragment_anciens_mensuels, LAYOUT_FRAGMENTANCIENSMENSUELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradedor.paroleetpriere.R.layout.fragment_article, LAYOUT_FRAGMENTARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradedor.paroleetpriere.R.layout.fragment_articles, LAYOUT_FRAGMENTARTICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradedor.paroleetpriere.R.layout.fragment_liturgies, LAYOUT_FRAGMENTLITURGIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradedor.paroleetpriere.R.layout.fragment_mensuel, LAYOUT_FRAGMENTMENSUEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradedor.paroleetpriere.R.layout.fragment_profil, LAYOUT_FRAGMENTPROFIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradedor.paroleetpriere.R.layout.fragment_subheading, LAYOUT_FRAGMENTSUBHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradedor.paroleetpriere.R.layout.layout_calendar, LAYOUT_LAYOUTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradedor.paroleetpriere.R.layout.row__subscription_product, LAYOUT_ROWSUBSCRIPTIONPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradedor.paroleetpriere.R.layout.row_ancien_mensuel, LAYOUT_ROWANCIENMENSUEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradedor.paroleetpriere.R.layout.row_article, LAYOUT_ROWARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradedor.paroleetpriere.R.layout.row_heading, LAYOUT_ROWHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradedor.paroleetpriere.R.layout.row_liturgy, LAYOUT_ROWLITURGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradedor.paroleetpriere.R.layout.row_subheading, LAYOUT_ROWSUBHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradedor.paroleetpriere.R.layout.row_subheading_home, LAYOUT_ROWSUBHEADINGHOME);
  }

  /**
   * Resolution runs in three steps: resource id to local code, a check that the root view has a
   * tag, then an exact tag match inside the case, which builds the binding on the given view with
   * the given component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_article gives 12 and lands in the LAYOUT_FRAGMENTARTICLE case. An
    // id not in the table gives 0 and skips straight to return null, without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is only checked once the layout is known; for a known layout a null tag throws
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, "layout/" plus the resource name plus "_0". Any other
      // tag throws IllegalArgumentException with that name and the received tag. Every case either
      // returns or throws, so no case falls through into the next one.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACTIVATEACCOUNT: {
          // equals is called on the literal, so a tag that is not a String, or a String with any
          // other text, fails the test and reaches the throw rather than raising a
          // ClassCastException.
          if ("layout/activity_activate_account_0".equals(tag)) {
            return new ActivityActivateAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_activate_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMENTIONSLEGALES: {
          if ("layout/activity_mentions_legales_0".equals(tag)) {
            return new ActivityMentionsLegalesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mentions_legales is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_signup_0".equals(tag)) {
            return new ActivitySignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if ("layout/activity_splashscreen_0".equals(tag)) {
            return new ActivitySplashscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splashscreen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTIONFINISHED: {
          if ("layout/activity_subscription_finished_0".equals(tag)) {
            return new ActivitySubscriptionFinishedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription_finished is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTIONMOBILE: {
          if ("layout/activity_subscription_mobile_0".equals(tag)) {
            return new ActivitySubscriptionMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTIONUNVALIDATED: {
          if ("layout/activity_subscription_unvalidated_0".equals(tag)) {
            return new ActivitySubscriptionUnvalidatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription_unvalidated is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCUEIL: {
          if ("layout/fragment_accueil_0".equals(tag)) {
            return new FragmentAccueilBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accueil is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANCIENSMENSUELS: {
          if ("layout/fragment_anciens_mensuels_0".equals(tag)) {
            return new FragmentAnciensMensuelsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_anciens_mensuels is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTICLE: {
          if ("layout/fragment_article_0".equals(tag)) {
            return new FragmentArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTICLES: {
          if ("layout/fragment_articles_0".equals(tag)) {
            return new FragmentArticlesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_articles is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLITURGIES: {
          if ("layout/fragment_liturgies_0".equals(tag)) {
            return new FragmentLiturgiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_liturgies is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENSUEL: {
          if ("layout/fragment_mensuel_0".equals(tag)) {
            return new FragmentMensuelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mensuel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFIL: {
          if ("layout/fragment_profil_0".equals(tag)) {
            return new FragmentProfilBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profil is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBHEADING: {
          if ("layout/fragment_subheading_0".equals(tag)) {
            return new FragmentSubheadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subheading is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCALENDAR: {
          if ("layout/layout_calendar_0".equals(tag)) {
            return new LayoutCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_calendar is invalid. Received: " + tag);
        }
        // The tag keeps the double underscore of the resource name row__subscription_product,
        // while the binding class name has none; the match is on the resource name.
        case  LAYOUT_ROWSUBSCRIPTIONPRODUCT: {
          if ("layout/row__subscription_product_0".equals(tag)) {
            return new RowSubscriptionProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row__subscription_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWANCIENMENSUEL: {
          if ("layout/row_ancien_mensuel_0".equals(tag)) {
            return new RowAncienMensuelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ancien_mensuel is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWARTICLE: {
          if ("layout/row_article_0".equals(tag)) {
            return new RowArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHEADING: {
          if ("layout/row_heading_0".equals(tag)) {
            return new RowHeadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_heading is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLITURGY: {
          if ("layout/row_liturgy_0".equals(tag)) {
            return new RowLiturgyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_liturgy is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSUBHEADING: {
          if ("layout/row_subheading_0".equals(tag)) {
            return new RowSubheadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_subheading is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSUBHEADINGHOME: {
          if ("layout/row_subheading_home_0".equals(tag)) {
            return new RowSubheadingHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_subheading_home is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for an id with no local code; a known layout has already returned a binding or
    // thrown.
    return null;
  }

  /**
   * Variant for several root views. No layout here builds a binding through it: a known layout
   * whose first view has a tag still ends at return null, and only a missing tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null here, so views[0] is never read on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the rest of the array is never looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Example: "layout/row_article_0" gives R.layout.row_article. A null tag and an unknown tag both
   * give 0, the same absent value INTERNAL_LAYOUT_ID_LOOKUP uses, so callers can test for 0 alone.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown key. The Integer is unboxed only after the null
    // test, so an unknown tag never throws NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Example: 7 gives "user" and 0 gives "_all". An id outside 0 to 8 gives null, since
   * SparseArray.get returns null for a missing key, and that null is passed on as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 for the two mappers below. The list and both mapper objects are created anew on
    // each call; nothing is cached.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the androidx data binding base adapters library, placed first in the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the com.dradedor.bleu122utils package, whose BR holds the same nine property
    // names and ids as this package's BR.
    result.add(new com.dradedor.bleu122utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder, so Java class initialisation builds its table on the first convertBrIdToString
   * call, not when the outer class loads. Its keys and names mirror BR one for one; a BR field
   * with no put here converts to null.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 9 for the nine puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Each key is the value of the BR field with the same name, for example 8 for viewModel.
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

  /**
   * Holder for the tag-to-resource table, built on the first getLayoutId call. Its 25 keys are the
   * same strings the getDataBinder cases compare. A new layout therefore needs a key here, a put
   * in INTERNAL_LAYOUT_ID_LOOKUP, a code and a case to resolve in both directions.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Keys take the form "layout/" plus the resource name plus "_0"; for example, row_liturgy
      // gives "layout/row_liturgy_0".
      sKeys.put("layout/activity_activate_account_0", com.dradedor.paroleetpriere.R.layout.activity_activate_account);
      sKeys.put("layout/activity_home_0", com.dradedor.paroleetpriere.R.layout.activity_home);
      sKeys.put("layout/activity_login_0", com.dradedor.paroleetpriere.R.layout.activity_login);
      sKeys.put("layout/activity_mentions_legales_0", com.dradedor.paroleetpriere.R.layout.activity_mentions_legales);
      sKeys.put("layout/activity_signup_0", com.dradedor.paroleetpriere.R.layout.activity_signup);
      sKeys.put("layout/activity_splashscreen_0", com.dradedor.paroleetpriere.R.layout.activity_splashscreen);
      sKeys.put("layout/activity_subscription_finished_0", com.dradedor.paroleetpriere.R.layout.activity_subscription_finished);
      sKeys.put("layout/activity_subscription_mobile_0", com.dradedor.paroleetpriere.R.layout.activity_subscription_mobile);
      sKeys.put("layout/activity_subscription_unvalidated_0", com.dradedor.paroleetpriere.R.layout.activity_subscription_unvalidated);
      sKeys.put("layout/fragment_accueil_0", com.dradedor.paroleetpriere.R.layout.fragment_accueil);
      sKeys.put("layout/fragment_anciens_mensuels_0", com.dradedor.paroleetpriere.R.layout.fragment_anciens_mensuels);
      sKeys.put("layout/fragment_article_0", com.dradedor.paroleetpriere.R.layout.fragment_article);
      sKeys.put("layout/fragment_articles_0", com.dradedor.paroleetpriere.R.layout.fragment_articles);
      sKeys.put("layout/fragment_liturgies_0", com.dradedor.paroleetpriere.R.layout.fragment_liturgies);
      sKeys.put("layout/fragment_mensuel_0", com.dradedor.paroleetpriere.R.layout.fragment_mensuel);
      sKeys.put("layout/fragment_profil_0", com.dradedor.paroleetpriere.R.layout.fragment_profil);
      sKeys.put("layout/fragment_subheading_0", com.dradedor.paroleetpriere.R.layout.fragment_subheading);
      sKeys.put("layout/layout_calendar_0", com.dradedor.paroleetpriere.R.layout.layout_calendar);
      sKeys.put("layout/row__subscription_product_0", com.dradedor.paroleetpriere.R.layout.row__subscription_product);
      sKeys.put("layout/row_ancien_mensuel_0", com.dradedor.paroleetpriere.R.layout.row_ancien_mensuel);
      sKeys.put("layout/row_article_0", com.dradedor.paroleetpriere.R.layout.row_article);
      sKeys.put("layout/row_heading_0", com.dradedor.paroleetpriere.R.layout.row_heading);
      sKeys.put("layout/row_liturgy_0", com.dradedor.paroleetpriere.R.layout.row_liturgy);
      sKeys.put("layout/row_subheading_0", com.dradedor.paroleetpriere.R.layout.row_subheading);
      sKeys.put("layout/row_subheading_home_0", com.dradedor.paroleetpriere.R.layout.row_subheading_home);
    }
  }
}
