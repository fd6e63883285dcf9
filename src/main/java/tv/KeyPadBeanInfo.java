/*
 * Gives bean builder tools the keypad's icon: a 16- or 32-pixel GIF for either colour or mono
 * kinds, and null for any other kind.
 */
package tv;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.SimpleBeanInfo;

public class KeyPadBeanInfo extends SimpleBeanInfo {
  public Image getIcon(int iconKind) {   
    if ((iconKind == BeanInfo.ICON_COLOR_16x16) || 
        (iconKind == BeanInfo.ICON_MONO_16x16)) {   
      return loadImage("KeyPadIcon16.gif");
    }   
    if ((iconKind == BeanInfo.ICON_COLOR_32x32) || 
        (iconKind == BeanInfo.ICON_MONO_32x32)) {   
      return loadImage("KeyPadIcon32.gif");
    }   
    return null;   
  } 
}
