/*
 * Holds app-wide static values: ad unit ids, store and share strings, mutable counters and paths,
 * and two sets of parallel arrays that describe promoted apps for ExitActivity. The first set
 * (appname, applogo, appdisc, appurl) has eight entries each and uses bundled drawables for the
 * offline list. The second set (appname1, applogo1, appurl1) has eighteen entries each and uses
 * remote image URLs for the online grid. Entries are matched only by index, so adding, removing or
 * reordering an app means changing every array in its set the same way.
 */
package selvivio.totalvideoconverter;

public class Glob {
	/**
	 * These are plain mutable public statics, so every class in the process sees the same value.
	 * They return to these initial values whenever the process is restarted.
	 */
	public static int unhidealllayout = 0;
	public static int columeindex = 0;
	public static String mainvideopath;
	public static String pass_data;

	public static String InterstitialAd = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	public static String BannerAd = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";

	/**
	 * Despite its name, this holds a full store page address rather than a bare package id.
	 */
	public static String package_name = "https://play.google.com/store/apps/details?id=selvivio.totalvideoconverter";
	public static String app_name = "Total Video Converter";
	public static String share_string = "Hey! Check Out Total Video Converter,Total Video Converter is You can quickly and easily convert videos in all format of your own choice!!";
	public static String account_string = "https://play.google.com/store/apps/developer?id=SelviVio+Developers";

	public static int stopsongstop = 0;
	public static int btncontroll = 1;

	public static int slideshow = 0;

	/**
	 * Drawable ids for the offline list. Entry i pairs with appname[i], appdisc[i] and appurl[i].
	 */
	public static int[] applogo = { R.drawable.logo_mirror_photo_128,
			R.drawable.logo_videotomp3_128,
			R.drawable.logo_glassphotoframe_128,
			R.drawable.logo_videocompress_128,
			R.drawable.logo_anniversaryphoto_128,
			R.drawable.logo_funnyfacechanger_128,
			R.drawable.logo_videocutter_128,
			R.drawable.logo_digitalindiaphoto_128 };

	/**
	 * Descriptions shown under each name in the offline list, in the same order as appname.
	 */
	public static String[] appdisc = {
			"Mirror Photo is the best app for you to create Mirror Photo and Collage Photo. ",
			"Easily convert your video into MP3 format!!",
			"Has a amazing User Interface to Make your Photo Creative.",
			"Video Compressor allow you to compress your favorite video and share it to your loved ones.",
			"Anniversary Photo Cards are the best way to send personalized happy anniversary message to friends and family...",
			"Most adorable and highly optimized amusing Face Changer app ever.",
			"Video Cutter is very simple and easy to use application to cut your video.",
			"Digital India is an initiative of Government of India to integrate the government." };

	/**
	 * Opened by the offline list's click handler at the tapped position, so its order has to
	 * follow appname.
	 */
	public static String[] appurl = {
			"https://play.google.com/store/apps/details?id=selvivio.mirrorphotoeffect",
			"https://play.google.com/store/apps/details?id=selvivio.videoconverter",
			"https://play.google.com/store/apps/details?id=selvivio.glassphotoframe",
			"https://play.google.com/store/apps/details?id=selvivio.videocompressor",
			"https://play.google.com/store/apps/details?id=selvivio.annivesaryphotoframe",
			"https://play.google.com/store/apps/details?id=selvivio.funnfacechang",
			"https://play.google.com/store/apps/details?id=selvivio.videocutter",
			"https://play.google.com/store/apps/details?id=selvivio.digitalindiaprofile" };

	public static String[] appname = { "Mirror Photo Effect", "Video To MP3",
			"Glass Photo Frame", "Video Compressor", "Anniversary Photo",
			"Face Changer", "Video Cutter", "Digital India Profile Maker" };

	/**
	 * Captions for the online grid. Grid_Adapter reads this array directly for each cell's text,
	 * whatever names it was given.
	 */
	public static String[] appname1 = { "Wifi Hacker", "Body Tempreture",
			"Anniversary Photo", "Video To MP3", "Gharelu Upchar",
			"Digital India Photo", "Funny Face Changer", "Mirror Photo Effect",
			"Video Compressor", "Glass Photo Frame", "PHP Program",
			"Video Cutter", "Iphone Program", "C Program", "Java Program",
			"Python Program", "Navratri Photo Frame", "Love Shayari" };

	/**
	 * Icon URLs that Picasso fetches at runtime. They only appear when the download succeeds, and
	 * a failed load leaves the cell's image as inflated.
	 */
	public static String[] applogo1 = {
			"https://dl.dropboxusercontent.com/s/z8hys61gmswqbez/logo_wifihacker_128.png?dl=0",
			"https://dl.dropboxusercontent.com/s/gm1u2doree269dp/logo_body%20tempreture_128.png?dl=0",
			"https://dl.dropboxusercontent.com/s/fhl554k1z6mjj45/logo_anniversaryphoto_128.png?dl=0",
			"https://dl.dropboxusercontent.com/s/enopya0ve0sup2j/logo_videotomp3_128.png?dl=0",
			"https://dl.dropboxusercontent.com/s/0m1c9txdg4q9rml/logo_ghareluupchar_128.png?dl=0",
			"https://dl.dropboxusercontent.com/s/8lu89e1voosalui/logo_digitalindiaphoto_128.png?dl=0",
			"https://dl.dropboxusercontent.com/s/i57ghehe3r6wbe6/logo_funnyfacechanger_128.png?dl=0",
			"https://dl.dropboxusercontent.com/s/78d1hqsgiaws7m8/logo_mirror_photo_128.png?dl=0",
			"https://dl.dropboxusercontent.com/s/947muczpqndyu90/logo_videocompress_128.png?dl=0",
			"https://dl.dropboxusercontent.com/s/foapmk4no37d18m/logo_glassphotoframe_128.png?dl=0",
			"https://dl.dropboxusercontent.com/s/jlytr8ncdxd5dgu/logo_php_128.png?dl=0",
			"https://dl.dropboxusercontent.com/s/e7cv2wwcv4mex2o/logo_videocutter_128.png?dl=0",
			"https://dl.dropboxusercontent.com/s/6o6fr1lgt5zlxn8/logo_ios_128.png?dl=0",
			"https://dl.dropboxusercontent.com/s/iz67zktlofhjiau/logo_cprogram_128.png?dl=0",
			"https://dl.dropboxusercontent.com/s/f8mhedx0k7g3j5i/logo_javaprogram_128.png?dl=0",
			"https://dl.dropboxusercontent.com/s/h95i1b8ycduoyif/logo_paythonprogram_128.png?dl=0",
			"https://dl.dropboxusercontent.com/s/f02krmgqzge41rw/logo_navratriphoto_128.png?dl=0",
			"https://dl.dropboxusercontent.com/s/s9h831apgnpakk6/logo_loveshyari.png?dl=0" };

	/**
	 * Opened by ExitActivity's grid click at the tapped index, so it must keep the same length and
	 * order as appname1 and applogo1.
	 */
	public static String[] appurl1 = {
			"https://play.google.com/store/apps/details?id=selvivio.wifihacker",
			"https://play.google.com/store/apps/details?id=selvivio.bodytempressure",
			"https://play.google.com/store/apps/details?id=selvivio.annivesaryphotoframe",
			"https://play.google.com/store/apps/details?id=selvivio.videoconverter",
			"https://play.google.com/store/apps/details?id=selvivio.ghareluupachar",
			"https://play.google.com/store/apps/details?id=selvivio.digitalindiaprofile",
			"https://play.google.com/store/apps/details?id=selvivio.funnfacechang",
			"https://play.google.com/store/apps/details?id=selvivio.mirrorphotoeffect",
			"https://play.google.com/store/apps/details?id=selvivio.videocompressor",
			"https://play.google.com/store/apps/details?id=selvivio.glassphotoframe",
			"https://play.google.com/store/apps/details?id=selvivio.phpprogram",
			"https://play.google.com/store/apps/details?id=selvivio.videocutter",
			"https://play.google.com/store/apps/details?id=selvivio.iphoneprogram",
			"https://play.google.com/store/apps/details?id=selvivio.cprogram",
			"https://play.google.com/store/apps/details?id=selvivio.javaprogram",
			"https://play.google.com/store/apps/details?id=selvivio.pythonprogram",
			"https://play.google.com/store/apps/details?id=selvivio.navratriphotoarti",
			"https://play.google.com/store/apps/details?id=selvivio.loveshayari" };

}
