/*
 * A Swing button bean that holds an on/off flag, sends each change of it as an "on" property
 * event, and shows it as a red background when on and gray when off. It also listens for "on"
 * events from other beans and takes their new value as its own.
 */
package tv;

import java.awt.Color;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;

import javax.swing.JButton;

public class BotaoOnOff
  extends JButton
  implements Serializable, PropertyChangeListener {

  protected boolean on = false;
  protected PropertyChangeSupport pcs;

  public BotaoOnOff() {
    super("Liga/Desliga");
  }

  public boolean isOn() { return on; }

  /**
   * The event goes out before the field changes; if the old and new values are equal,
   * PropertyChangeSupport delivers nothing, but the colour is still reapplied.
   */
  public void setOn(boolean on) {
    getPcs().firePropertyChange("on",
                                 new Boolean(this.on),
                                 new Boolean(on));
    this.on = on;
    mudaVisual();
  }

  private void mudaVisual() {
    setBackground(isOn() ? Color.red : Color.gray);
  }

  public void propertyChange(PropertyChangeEvent pce) {
    String propriedadeMudada = pce.getPropertyName();
    Object novoValor         = pce.getNewValue();

    if ( propriedadeMudada.equals("on") ) {
      // The new value must be a Boolean; a null or other type would fail here.
      setOn(((Boolean)novoValor).booleanValue());
    }
  }

  public void addPropertyChangeListener(PropertyChangeListener l) {
    getPcs().addPropertyChangeListener( l );
  }

  public void removePropertyChangeListener(PropertyChangeListener l) {
    getPcs().removePropertyChangeListener( l );
  }

  /**
   * The support object is made on first use, so these listener methods still work if reached from
   * the JButton constructor before this class's field initialisers have run.
   */
  private PropertyChangeSupport getPcs() {
    if (pcs == null)
      pcs = new PropertyChangeSupport(this);
    return pcs;
  }
}
