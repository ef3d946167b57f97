package melverel.animationmenu;

public final class R {
	public static final class dimen {
		public static final int activity_horizontal_margin = 2131099648;
		public static final int activity_vertical_margin = 2131099649;
	}

	public static final class drawable {
		public static final int ic_launcher = 2130837582;
		public static final int bubble = 2130837522;
	}

	public static final class id {
		public static final int action_settings = 2131492959;
	}

	public static final class menu {
		public static final int main = 2131427329;
	}

	public static final class string {
		public static final int action_settings = 2131165185;
		public static final int app_name = 2131165184;
		public static final int hello_world = 2131165186;
	}

	public static final class style {
		public static final int AnimationMenuBtn = 2131230722;
		public static final int AnimationMenuBtn2 = 2131230723;
		public static final int AnimationTestBtn = 2131230724;
		public static final int AppBaseTheme = 2131230720;
		public static final int AppTheme = 2131230721;
	}
}
