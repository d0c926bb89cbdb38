/*
 * Gson maps the reply into nested beans: thumb, plus extraData. extraData groups four width and
 * height pairs and one border radius. Any nested object missing from the JSON stays null, so
 * callers must check it before reading sizes.
 */
package com.brirolor.mtwearpro.network.bean;

/** Layout of the custom dial for the device: preview image and the sizes of its parts. */
public class IdPicBean {
    private String thumb;
    private ExtraDataBean extraData;

    public String getThumb() { return thumb; }
    public ExtraDataBean getExtraData() { return extraData; }

    /**
     * Each of the four parts has its own SizeBean; a missing one is null.
     */
    public static class ExtraDataBean {
        private SizeBean idPic;
        private SizeBean dialPic;
        private SizeBean widgetPic;
        private SizeBean resolutionSize;
        private BorderRadiusBean borderRadius;

        public SizeBean getIdPic() { return idPic; }
        public SizeBean getDialPic() { return dialPic; }
        public SizeBean getWidgetPic() { return widgetPic; }
        public SizeBean getResolutionSize() { return resolutionSize; }
        public BorderRadiusBean getBorderRadius() { return borderRadius; }
    }

    /**
     * A width and height pair shared by every size field; missing numbers read as 0.
     */
    public static class SizeBean {
        private int width;
        private int height;

        public int getWidth() { return width; }
        public int getHeight() { return height; }
    }

    /**
     * Wraps the corner radius in one size number.
     */
    public static class BorderRadiusBean {
        private int size;

        public int getSize() { return size; }
    }
}
