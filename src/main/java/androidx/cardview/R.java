package androidx.cardview;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int cardBackgroundColor = 2130903194;
        
        public static final int cardCornerRadius = 2130903195;
        
        public static final int cardElevation = 2130903196;
        
        public static final int cardMaxElevation = 2130903198;
        
        public static final int cardPreventCornerOverlap = 2130903199;
        
        public static final int cardUseCompatPadding = 2130903200;
        
        public static final int cardViewStyle = 2130903201;
        
        public static final int contentPadding = 2130903310;
        
        public static final int contentPaddingBottom = 2130903311;
        
        public static final int contentPaddingLeft = 2130903313;
        
        public static final int contentPaddingRight = 2130903314;
        
        public static final int contentPaddingTop = 2130903316;
    }

    public static final class color {
        private color() {
        }

        public static final int cardview_dark_background = 2131034161;
        
        public static final int cardview_light_background = 2131034162;
        
        public static final int cardview_shadow_end_color = 2131034163;
        
        public static final int cardview_shadow_start_color = 2131034164;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int cardview_compat_inset_shadow = 2131099740;
        
        public static final int cardview_default_elevation = 2131099741;
        
        public static final int cardview_default_radius = 2131099742;
    }

    public static final class style {
        private style() {
        }

        public static final int Base_CardView = 2131951630;
        
        public static final int CardView = 2131951850;
        
        public static final int CardView_Dark = 2131951851;
        
        public static final int CardView_Light = 2131951852;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] CardView = { 16843071, 16843072, 2130903194, 2130903195, 2130903196, 2130903198, 2130903199, 2130903200, 2130903310, 2130903311, 2130903313, 2130903314, 2130903316 };
        
        /**
          <p>This symbol is the offset where the {@link android.R.attr#minWidth}
          attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_android_minWidth = 0;
        
        /**
          <p>This symbol is the offset where the {@link android.R.attr#minHeight}
          attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_android_minHeight = 1;
        
        /**
          <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardBackgroundColor}
          attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_cardBackgroundColor = 2;
        
        /**
          <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardCornerRadius}
          attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_cardCornerRadius = 3;
        
        /**
          <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardElevation}
          attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_cardElevation = 4;
        
        /**
          <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardMaxElevation}
          attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_cardMaxElevation = 5;
        
        /**
          <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardPreventCornerOverlap}
          attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_cardPreventCornerOverlap = 6;
        
        /**
          <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardUseCompatPadding}
          attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_cardUseCompatPadding = 7;
        
        /**
          <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPadding}
          attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_contentPadding = 8;
        
        /**
          <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingBottom}
          attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_contentPaddingBottom = 9;
        
        /**
          <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingLeft}
          attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_contentPaddingLeft = 10;
        
        /**
          <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingRight}
          attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_contentPaddingRight = 11;
        
        /**
          <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingTop}
          attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_contentPaddingTop = 12;
    }
}
