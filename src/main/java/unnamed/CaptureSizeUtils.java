/*
 * Picks video capture and encode resolutions from the screen size and a negotiated capture size,
 * and keeps all of its state in static fields shared by every caller. initRatio reads the screen,
 * stores it as a landscape sourceWidth by sourceHeight, chooses a standard size tier and derives
 * the vertical and horizontal ratio pairs. setCaptureSize later stores the negotiated size and
 * capType and replaces the standard size. calculationSize, calculationRotationSize and
 * calculationCapSize read that state to return a width and height pair, so initRatio must run
 * first for sourceWidth and the ratios to hold screen-based values. Most results are floored to
 * multiples of 16 or of alignment.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

public class CaptureSizeUtils {
	/**
	 * 临时分辨率
	 */
	public static int capWidth = 0;
	/**
	 * capWidth and capHeight at 0 mean no capture size is set; adjustStandardSize and updateRatio
	 * test for that, and resetCapSize restores it.
	 */
	public static int capHeight = 0;

	/** 屏幕实际尺寸 */
	public static int sourceWidth;
	/**
	 * initRatio stores the longer screen side in sourceWidth, so a 1080 by 2400 portrait screen is
	 * kept as 2400 by 1080.
	 */
	public static int sourceHeight;
	/**  分辨率一般所有手机支持，比如分辨率*/
	public static int STANDARD_WIDTH = 1920;
	/**
	 * Current standard size tier. adjustStandardSize picks 1920x1080, 1280x720 or the source size,
	 * and adjustStandardSizeForSink can replace it with a sink size.
	 */
	public static int STANDARD_HEIGHT = 1080;
	/**
	 * 采集类型，2 为固定分辨率
	 */
	public static int capType = 0;
	/**
	 * 垂直方向，宽高比*/
	public static float verticalRatioWidth = 16f;
	/**
	 * When not forced to 16:9, the pair is the source scaled against the standard size, e.g.
	 * source 2400x1080 with standard 1920x1080 gives 20:9.
	 */
	public static float verticalRatioHeight = 9f;
	/**
	 *  水平方向，宽高比
	 */
	public static float horizontalRatioWidth = 16f;
	/**
	 * Computed the same way as the vertical pair; calculationSize and calculationCapSize use it to
	 * turn a standard width into a height.
	 */
	public static float horizontalRatioHeight = 9f;

	
			
	/**
	 * sourceType 2 is treated like an "RGB" encode type in calculationRotationSize.
	 */
	public static int sourceType = 0;
	
	public static boolean expansionScreen = false; 
	/**
	 * Only positive even values passed to initRatio replace it; calculationRotationSize floors
	 * source-aspect sizes to multiples of it.
	 */
	public static int alignment = 16; //对齐系数
	public static boolean sourceAspectRatio = false; //源纵横比
	
	/**
	 * Source size from the last adjustStandardSize call; a change forces a new standard tier even
	 * after a capture size is set.
	 */
	public static int lastWidth = 0;
	public static int lastHeight = 0;
	
	/**
	 * True after initRatio detects multi-window mode with a tall enough screen; calculationSize
	 * and calculationCapSize then return the standard size directly.
	 */
	public static boolean padMultiWindowMode = false;
	
	/** 多窗口模式生效的最小屏幕高度 */
	public static int multiWindowMinHeight = 1080;
	/**
	 * Minimum result width; fixExperienceWidth widens anything narrower.
	 */
	public static int experienceWidth = 496;

	/**
	 * Copied from initRatio's horizontal flag; in calculationCapSize and the portrait branch of
	 * calculationRotationSize it keeps results near the negotiated size instead of following the
	 * ratio.
	 */
	public static boolean horForceRatio = false;

	
	/**
	 * @param isVForceRatio      垂直方向是否强制 16 *9
	 * @param isHorForceRatio    水平方向是否强制 16 *9
	 * @param isSourceAspectRatio   是否是 源纵横比  宽、高要除以相同的数,比如，3120/2160，除以 8
	 * @param  align 对齐系数
	 */
	public static void initRatio(boolean isVForceRatio, boolean isHorForceRatio,boolean isSourceAspectRatio,int align,Context context) {
		// Exceptions are logged and swallowed, so fields assigned before a failure keep their new
		// values.
		try {
			horForceRatio = isHorForceRatio;

			// Screen size comes from the application context; the context parameter is used only
			// for the multi-window check.
			int[] size = ScreenSizeHelper.getScreenSize(AppContextHolder2.getInstance().getContext());

			int width = size[0];
			// Only odd sizes change, floored to a multiple of 16, e.g. 1081 becomes 1072; even
			// sizes pass through unaligned.
			if(width %2!=0){
				size[0] = width/16*16;
				Logger2.warn("CaptureSizeUtils","initRatio fix screen width from "  + width+ " to " + size[0]);
			}
			int height = size[1];
			if(height %2!=0){
				size[1] = height/16*16;
				Logger2.warn("CaptureSizeUtils","initRatio fix screen height from " + height + " to " + size[1]);
			}

			//多窗口模式下固定为 1920 * 1080
			if (isMultiWindowMode(context) && size[1] >= multiWindowMinHeight){
				// In multi-window mode with size[1] at least multiWindowMinHeight, the screen is
				// treated as exactly 1920x1080, which makes the standard tier 1920x1080 and both
				// unforced ratios 16:9.
				size[0] = 1920;
				size[1] = 1080;

				padMultiWindowMode = true;
			} else {
				padMultiWindowMode = false;
			}

			// Equal sides count as portrait, which yields the same sourceWidth and sourceHeight
			// either way.
			boolean isLandsScreen = size[0] > size[1];

			sourceWidth = isLandsScreen ? size[0] : size[1];
			sourceHeight = isLandsScreen ? size[1] : size[0];

			/** 调整标准尺寸 -- 手机 */
			adjustStandardSize(sourceWidth, sourceHeight);

			// 计算分辨率
			if (isVForceRatio) {
				verticalRatioWidth = 16.0f;
				verticalRatioHeight = 9.0f;
			} else {
				verticalRatioWidth = (sourceWidth / (float) STANDARD_WIDTH) * 16;
				verticalRatioHeight = (sourceHeight / (float) STANDARD_HEIGHT) * 9;
			}

			// 计算分辨率
			if (isHorForceRatio) {
				horizontalRatioWidth = 16.0f;
				horizontalRatioHeight = 9.0f;
			} else {
				horizontalRatioWidth = (sourceWidth / (float) STANDARD_WIDTH) * 16;
				horizontalRatioHeight = (sourceHeight / (float) STANDARD_HEIGHT) * 9;
			}

			sourceAspectRatio = isSourceAspectRatio;
			// Zero, negative or odd align values leave the previous alignment in place.
			if (align > 0 && align%2 == 0){
				alignment = align;
			}

			Logger2.warn("CaptureSizeUtils" , "w========="	+ size[0] + "h==========" + size[1]
					+ "  verticalRatioWidth " + horizontalRatioWidth + " verticalRatioHeight " + horizontalRatioHeight
					+ " isVForceRatio " + isVForceRatio + " isHorForceRatio " + horForceRatio
				);

			Logger2.warn("CaptureSizeUtils","mSourceWidth========="	+ sourceWidth + "mSourceHeight==========" + sourceHeight
					+ "  STANDARD_WIDTH " + STANDARD_WIDTH +" STANDARD_HEIGHT " + STANDARD_HEIGHT
			);

			Logger2.warn("CaptureSizeUtils","   horizontal;RatioWidth " + horizontalRatioWidth + "  horizontalRatioHeight " + horizontalRatioHeight
					+ " isVForceRatio " + isVForceRatio);

		} catch (Exception e) {
			Logger2.warn("CaptureSizeUtils",e);
		}
	}

	/**
	 * Replaces the standard size with a sink size, but a sink larger than the source in both
	 * dimensions is clamped to the source; with source 2400x1080, a 3840x2160 sink gives 2400x1080
	 * while 2560x720 is taken as is.
	 */
	public static void adjustStandardSizeForSink(int width, int height){
		if (width > sourceWidth && height > sourceHeight ){
			STANDARD_WIDTH = sourceWidth;
			STANDARD_HEIGHT = sourceHeight;
		}else{
			STANDARD_WIDTH = width;
			STANDARD_HEIGHT = height;
		}

		Logger2.info("CaptureSizeUtils","adjustStandardSizeForSink " + "  size ==> " + STANDARD_WIDTH +"  " +STANDARD_HEIGHT);

	}

	public static int getSourceType() {
		return sourceType;
	}

	public static boolean isExpansionScreen() {
		return expansionScreen;
	}

	
	/**
	 * 固定分辨率，不跟随源
	 */
	public static boolean isFixedCapType() {
		return capType == 2;
	}
	

	/**
	 * Re-reads the screen on each call instead of using sourceWidth, and returns false if that
	 * fails; a square screen is not portrait.
	 */
	public static boolean isPortraitScreen(){		
		try {			
			int[] size = ScreenSizeHelper.getScreenSize(AppContextHolder2.getInstance().getContext());
			boolean isPortraitScreen = size[0] < size[1];			
			return isPortraitScreen;
		}catch(Exception e) {
			Logger2.warn("CaptureSizeUtils",e);				
		}
		return false;
	}

	/**
	 * app体验 协商比较低判断：
	 * 比如：
	 * 1、520 * 1040,转成 520 * 1040；
	 * 2、1280 * 720,转 1280 * 720；
	 * 3、496 * 1152，转换成 496  * 1152；
	 */
	public static int[] fixExperienceWidth(int width, int height) {
		// A narrower width is raised to experienceWidth with the height scaled by the same factor,
		// then capped at 1080 or else floored to 16; e.g. 400x800 gives 496x992, and 300x1000
		// gives 496x1080.
		if (width < experienceWidth) {
			int newHeight = experienceWidth * height / width;
			if (newHeight > 1080) {
				newHeight = 1080;
			} else {
				newHeight = newHeight / 16 * 16;
			}
			Logger2.info("CaptureSizeUtils","fixExperienceWidth from " + width + " * " + height + " to " + experienceWidth + " * " + newHeight);
			return new int[]{experienceWidth, newHeight};
		}
		return new int[]{width, height};
	}

	/**
	 * Makes adjustStandardSize and updateRatio treat the capture size as unset again.
	 */
	public static void resetCapSize(){
		capWidth = 0;
		capHeight= 0;
	}
	/** update horizontalRatio and verticalRatio*/
	public static void updateRatio(boolean isVForceRatio,boolean isHForceRatio){
		// Ratios are recomputed only while no capture size is set; otherwise the call only logs,
		// so setCaptureSize with non-zero sizes leaves both ratio pairs unchanged.
		if (capWidth == 0 || capHeight == 0){
			// 垂直比较
			if (isVForceRatio) {
				verticalRatioWidth = 16.0f;
				verticalRatioHeight = 9.0f;
			} else {
				verticalRatioWidth = (sourceWidth / (float) STANDARD_WIDTH) * 16;
				verticalRatioHeight = (sourceHeight / (float) STANDARD_HEIGHT) * 9;
			}

			Logger2.warn("CaptureSizeUtils","vertical " +  verticalRatioWidth+ "*"+ verticalRatioHeight);

			// 计算分辨率
			if (isHForceRatio) {
				horizontalRatioWidth = 16.0f;
				horizontalRatioHeight = 9.0f;
			} else {
				horizontalRatioWidth = (sourceWidth / (float) STANDARD_WIDTH) * 16;
				horizontalRatioHeight = (sourceHeight / (float) STANDARD_HEIGHT) * 9;
			}
		}
		Logger2.warn("CaptureSizeUtils","herz " +  horizontalRatioWidth+ "*"+ horizontalRatioHeight+
				"isVForceRatio:"+isVForceRatio+
				" isHForceRatio:"+isHForceRatio);
	}

	/**
	 *  设置采集分辨率
	 */
	public static void setCaptureSize(int width, int height, int capTypeV) {
		// capType 2 makes calculationSize and calculationRotationSize return this size unchanged;
		// 1 selects their negotiated-size branches.
		capWidth = width;
		capHeight = height;
		capType = capTypeV;

		// The standard size is replaced before updateRatio, so any recomputed ratio uses the
		// sink-based standard.
		adjustStandardSizeForSink(width, height);

		updateRatio(false,false);

		Logger2.warn("CaptureSizeUtils","setCaptureSize,w: " + capWidth+
				"h: "+capHeight+"  capType: " + capType
		);
	}

	public static void setSourceType(int sourceType) {
		CaptureSizeUtils.sourceType = sourceType;
	}
	
		
	/**
	 * 获取适合的标准
	 * @param sourceWidth
	 * @param sourceHeight
	 */
	public static void adjustStandardSize(int sourceWidth, int sourceHeight) {
		// 未设置采集尺寸或源尺寸变化时重新选择标准尺寸
		if (capWidth == 0 || capHeight == 0 || sourceWidth != lastWidth || sourceHeight != lastHeight) {
			// Tiers test either dimension, e.g. 1600x1080 still selects 1920x1080 because its
			// height reaches 1080; below both 1280 and 720 the source itself becomes the standard.
			if (sourceWidth >= 1920 || sourceHeight >= 1080) {
				STANDARD_WIDTH = 1920;
				STANDARD_HEIGHT = 1080;
			} else if (sourceWidth >= 1280 || sourceHeight >= 720) {
				STANDARD_WIDTH = 1280;
				STANDARD_HEIGHT = 720;
			} else {
				STANDARD_WIDTH = sourceWidth;
				STANDARD_HEIGHT = sourceHeight;
			}		
		}
		
		// Stored even when the tier was not re-chosen, so only the first call with a new source
		// size triggers re-selection.
		lastWidth = sourceWidth;
		lastHeight = sourceHeight;
		
		Logger2.info("CaptureSizeUtils",sourceWidth + "  "+ sourceHeight+ "adjustStandardSize size ==> mCapWidth " +capWidth + "mCapHeight" +capHeight
				+ " STANDARD" + STANDARD_WIDTH +"  " +STANDARD_HEIGHT);		
	}
	/**
	 * 是否旋转返回真实尺寸
	 */
	public static int[] calculationRotationSize(boolean isLand,String videoEncodeType){
		// Defaults are the swapped standard dimensions; the capType 1 landscape branch keeps them
		// when capHeight is not below capWidth.
		int rlsWidth = STANDARD_HEIGHT;
		int rlsHeight = STANDARD_WIDTH;
		
		Logger2.info("CaptureSizeUtils","calculationRotationSize" + " ==> " + isLand+
								" encodeType " + videoEncodeType + " capType " + capType);

		if (capType == 2){
			return new int[]{ capWidth, capHeight};
		}else if (capType == 1){
			if (isLand){
				if(capHeight < capWidth){
					int oldHeight = capHeight;
					// Width is capHeight scaled by the vertical ratio, then floored to 16:
					// 1920x1080 at 16:9 gives 1080/16*9 = 607, floored to 592, so 592x1080.
					rlsWidth = (int)(oldHeight / verticalRatioWidth * verticalRatioHeight);
					rlsHeight = oldHeight;
					rlsWidth = rlsWidth/16*16;
				}
			}else{
				// The non-landscape branch orders the pair so the larger value is the width.
				if(capHeight>capWidth){
					rlsWidth = capHeight;
					rlsHeight = capWidth;
				}else{
					rlsWidth = capWidth;
					rlsHeight = capHeight;
				}
			}
			int[] size = fixExperienceWidth(rlsWidth,rlsHeight);
			rlsWidth = size[0];
			rlsHeight = size[1];
			Logger2.info("CaptureSizeUtils isDirectly "+" rls"," in run "+
					" w "+ rlsWidth+" h  "+rlsHeight);
			return new int[]{ rlsWidth, rlsHeight};
		}

		// RGB encoding also covers sourceType 2; it keeps the 1080 default height from being
		// replaced by standard values.
		boolean isRGBEncode = TextUtils.equals(videoEncodeType, "RGB") || (sourceType == 2);

		// 默认尺寸
		rlsWidth = 4096;
		// 4096x1080 is only a starting value; the RGB landscape paths keep 1080 as the height.
		rlsHeight = 1080;

		if(sourceAspectRatio){
			
			Logger2.info("CaptureSizeUtils"," isSourceAspectRatio "+
					" mSourceHeight: "+sourceHeight+", STANDARD_WIDTH: "+STANDARD_WIDTH+", STANDARD_HEIGHT: "+STANDARD_HEIGHT);
			if(isLand){
				// Landscape uses the longer source side as height: source 2400x1080, standard
				// 1920x1080 and alignment 16 give height 1920 and width 1920/2400*1080 = 864, so
				// 864x1920.
				int sHeight = Math.max(sourceHeight, sourceWidth);
				
				if (!isRGBEncode) {
					if (sHeight >= STANDARD_WIDTH) {
						rlsHeight = STANDARD_WIDTH;
					} else if (sHeight >= STANDARD_HEIGHT) {
						rlsHeight = STANDARD_HEIGHT;
					} else {
						rlsHeight = sHeight / alignment * alignment;
					}
				}
				rlsWidth = (int) ((float) rlsHeight / sourceWidth * sourceHeight) / alignment * alignment;
			}else {
				// Width is the source width floored to alignment when it fits within the standard
				// width, otherwise the standard width; 2400x1080 gives 1920 by 1920*1080/2400 =
				// 864.
				rlsWidth =  sourceWidth <= STANDARD_WIDTH ?  (sourceWidth/ alignment*alignment) : STANDARD_WIDTH;				
				rlsHeight = (int) ((float) rlsWidth * sourceHeight / sourceWidth) / alignment * alignment;	
			}
			
			Logger2.info("CaptureSizeUtils isSourceAspectRatio "+" rls"," in run "+
					" w "+ rlsWidth+" h  "+rlsHeight +" align: "+alignment);
					
			// This return skips fixExperienceWidth, so widths below experienceWidth are not raised
			// on this path.
			return new int[]{ rlsWidth, rlsHeight};
		}


		if (isLand) {
			// Non-RGB height is the source height floored to 16 when below the standard height,
			// otherwise the standard height; RGB keeps 1080, and width then follows the vertical
			// ratio.
			if (!isRGBEncode && sourceHeight < STANDARD_HEIGHT) {

				rlsHeight = sourceHeight / 16 * 16;
			} else {
				rlsHeight = !isRGBEncode ? STANDARD_HEIGHT : rlsHeight;

			}
			int oldHeight = rlsHeight;
			rlsWidth = (int) (oldHeight / verticalRatioWidth * verticalRatioHeight);
			rlsHeight = oldHeight;
			rlsWidth = rlsWidth / 16 * 16;
			// Once width reaches experienceWidth, the later fixExperienceWidth call returns the
			// pair unchanged.
			int[] size = fixExperienceWidth(rlsWidth, rlsHeight);
			rlsWidth = size[0];
			rlsHeight = size[1];
		} else {		
			// An unset 0x0 capture size passes this test and, matching no bucket, ends in
			// calculationCapSize.
			if(capWidth <= STANDARD_WIDTH &&capHeight <= STANDARD_HEIGHT) {
					if(horForceRatio){
						if((capHeight== 1080&& capWidth == 1920)||(capHeight== 720&& capWidth == 1280)){
							//不变
							rlsWidth = capWidth;
							rlsHeight = capHeight;
						} else if (capWidth < 2560 && capWidth >= 1920 && capHeight < 1440
								&& capHeight >= 1080) {
							// Buckets that set one dimension keep the other from the 4096x1080
							// default, so this gives 1920x1080 and the 4096 bucket gives
							// 4096x2160.
							rlsWidth = 1920;

						} else if  (capWidth < 4096&& capWidth >= 2560 && capHeight < 2160
								&& capHeight >= 1440){
							rlsWidth = 2560;
							rlsHeight = 1440;
						}else if  (capWidth >= 4096&& capHeight >= 2160 ){
							rlsHeight = 2160;
						} else {
							int[] capSize = calculationCapSize();
							rlsWidth = capSize[0];
							rlsHeight = capSize[1];
						}
					}else {
						
						int[] capSize = calculationCapSize();
						rlsWidth = capSize[0];
						rlsHeight = capSize[1];
						
					}
				
			}else {
				// A capture size larger than the standard in either dimension is replaced by the
				// standard size.
				rlsHeight = STANDARD_HEIGHT;
				rlsWidth = STANDARD_WIDTH;
			}
		}
		
		int[] size = fixExperienceWidth(rlsWidth, rlsHeight);
		rlsWidth = size[0];
		rlsHeight = size[1];

		Logger2.info("CaptureSizeUtils rls"," in run "+
					" w "+ rlsWidth+" h  "+rlsHeight);
					
		return new int[]{ rlsWidth, rlsHeight};
	}

	public static int[] calculationSize(boolean isFullScreen,boolean isExpansionScreen,String videoEncodeType){
		// Returned as is if an exception is caught before the result is set.
		int rlsWidth = STANDARD_HEIGHT;
		int rlsHeight = STANDARD_WIDTH;
		
		try {

			/** 多窗口模式下直接使用标准尺寸 */
			if(padMultiWindowMode) {
				Logger2.info("CaptureSizeUtils calculationSize","isPadMultiWindowMode");
				return new int[]{STANDARD_WIDTH, STANDARD_HEIGHT};
			}

			Logger2.info("CaptureSizeUtils rls"," calculationSize"
					+ " isFullScreen : " + isFullScreen + " isExpansionScreen:  " + isExpansionScreen +
					" encodeType: " + videoEncodeType);

			if(!isFullScreen&&!isExpansionScreen) {
				// isPortraitScreen() is passed as the isLand argument.
				return calculationRotationSize(isPortraitScreen(),videoEncodeType);
			}

			if (capType == 2){
				return new int[]{capWidth, capHeight};
			}else if (capType == 1){
				// A source within the standard returns the standard; otherwise height comes from
				// the horizontal ratio at the standard width, e.g. 20:9 at 1920 gives 864, so
				// 1920x864.
				if(sourceWidth <=  STANDARD_WIDTH && sourceHeight <= STANDARD_HEIGHT) {
					rlsWidth = STANDARD_WIDTH;
					rlsHeight = STANDARD_HEIGHT;
				}else {
					rlsHeight = (int) (horizontalRatioHeight / horizontalRatioWidth * STANDARD_WIDTH) / 16 * 16;
					if(rlsHeight > STANDARD_HEIGHT){
						rlsHeight = STANDARD_HEIGHT;
						rlsWidth = (int) (horizontalRatioWidth / horizontalRatioHeight * rlsHeight) / 16 * 16;
					}else {
						rlsWidth = STANDARD_WIDTH;
					}
				}
			}else{
				if(!sourceAspectRatio) {
					int[] capSize = calculationCapSize();
					rlsWidth = capSize[0];
					rlsHeight = capSize[1];				
				}else {
					// With source aspect ratio enabled, the result is the non-landscape
					// source-aspect size from calculationRotationSize.
					return calculationRotationSize(false,videoEncodeType);
				}
			}
			
			Logger2.info("CaptureSizeUtils recalculationSize"," in run "+
					" w "+ rlsWidth+" h  "+rlsHeight);			
		}catch(Exception e) {
			Logger2.warn("CaptureSizeUtils",e);				
		}
		
		return new int[]{ rlsWidth, rlsHeight};
	}

	/**
	 *  计算分辨率
	 */
	public static int[] calculationCapSize(){
		int recapWidth = STANDARD_WIDTH;
		int recapHeight = STANDARD_HEIGHT;
		
		/** 多窗口模式或展开模式下直接使用标准尺寸 */
		if (padMultiWindowMode || expansionScreen) {
			Logger2.info("CaptureSizeUtils calculationCapSize","isPadMultiWindowMode || isExpansionScreen");
			return new int[]{STANDARD_WIDTH, STANDARD_HEIGHT};
		}
		
		// Unforced: 16:12 at width 1920 gives height 1440, above 1080, so height becomes 1080 and
		// width 16/12*1080 = 1440, giving 1440x1080.
		if(!horForceRatio) {
			recapHeight = (int) (horizontalRatioHeight / horizontalRatioWidth * recapWidth) / 16 * 16;
			
			if(recapHeight > STANDARD_HEIGHT) {					
				recapHeight = STANDARD_HEIGHT;					
				recapWidth = (int) (horizontalRatioWidth / horizontalRatioHeight * recapHeight) / 16 * 16;
			}
		}else {
			recapWidth = capWidth;
			if(capWidth <= STANDARD_WIDTH && capHeight <= STANDARD_HEIGHT) {
				if((capHeight == 1080 && capWidth == 1920) || (capHeight == 720&& capWidth == 1280)){
					//不变
					recapWidth = capWidth;
					recapHeight= capHeight;
				} else {
					// Other sizes that fit are floored to 16 on each side, e.g. 1000x600 becomes
					// 992x592.
					recapHeight = (int) (capHeight / (float)16) * 16;
					recapWidth = (int) (capWidth / (float)16) * 16;
				}
			}else {
				// Larger capture sizes fall back to the unforced ratio computation.
				recapWidth = STANDARD_WIDTH;
				recapHeight = (int) (horizontalRatioHeight / horizontalRatioWidth * recapWidth) / 16 * 16;
				
				if(recapHeight > STANDARD_HEIGHT) {					
					recapHeight = STANDARD_HEIGHT;					
					recapWidth = (int) (horizontalRatioWidth / horizontalRatioHeight * recapHeight) / 16 * 16;
				}
			}
		}

		Logger2.info("CaptureSizeUtils calculationCapSize"," CapWidth: " + capWidth
				+ ", mCapHeight: " + capHeight +  ", width: " + recapWidth + ", height: " + recapHeight);
		
		return new int[]{recapWidth, recapHeight};
	}		
	
	/**
	 * Despite its name this sets the flag; when true, calculationCapSize returns the standard
	 * size.
	 */
	public static void isExpansionScreen(boolean value) {
		expansionScreen = value;
	}

	public static boolean isMultiWindowMode(Context context){
		try {
			 String configurations = context.getResources().getConfiguration().toString();
			// Detected by searching the configuration's string form for fixed markers, or by an
			// exact lower-cased match of model plus brand against one fixed device string; any
			// error gives false.
			if (configurations.contains("hw-magic-windows")||configurations.contains("miui-magic-windows")
			||configurations.contains("hwMultiwindow-magic")
					//  指定车机型号 model + brand
			||TextUtils.equals((Build.MODEL + Build.BRAND).toLowerCase().trim(), "DiLink5.0 For BYD AUTOBYD-AUTO".toLowerCase().trim()))   //魔法窗口
			{
				return true;
			}else {
				return false;
			}

		} catch (Exception e) {
			Logger2.warn("CaptureSizeUtils", e);
		} return  false;
	}
			
}
