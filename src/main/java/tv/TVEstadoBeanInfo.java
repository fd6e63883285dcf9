package tv;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.SimpleBeanInfo;

public class TVEstadoBeanInfo extends SimpleBeanInfo {

  /**
   * Colour and mono 32x32 requests load the same GIF.
   */
  public Image getIcon(int iconKind){

    // we don't support the 16x16 images hence we return null
    if ((iconKind == BeanInfo.ICON_COLOR_32x32) ||
        (iconKind == BeanInfo.ICON_MONO_32x32)){
      return loadImage("TVEstadoIcon32.gif");
    }
    return null;
  }
}
