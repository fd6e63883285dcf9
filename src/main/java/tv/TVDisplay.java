/*
 * A panel that draws a TV screen: a black border, a fill colour, and, when on, the channel number
 * in green starting at the centre. It takes "valor" events as channel changes and "on" events as
 * switching, and sends both on as its own "canal" and "on" events. Each setter repaints the panel.
 */
package tv;

import java.awt.Color;
import java.awt.Graphics;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;
import java.util.Random;

import javax.swing.JPanel;

public class TVDisplay extends JPanel 
implements PropertyChangeListener, Serializable {
  private int canal;
  private boolean on;
  protected PropertyChangeSupport pcs = new PropertyChangeSupport(this);

  public TVDisplay() {
    canal = 0;
    on = false;
  }

  public void paintComponent(Graphics g) {
    int altura  = getSize().height;
    int largura = getSize().width;
    int x       = 0;
    int y       = 0;
    int offset  = 1;

    g.setColor(Color.black);
    // The offset keeps the border inside the panel: at width 100 the border spans x 0 to 99, and
    // the fill starts at 1 with width 98, so the border stays visible.
    g.drawRect(x, y, largura - offset, altura - offset);
    g.setColor(corDaTela());
    g.fillRect(x + 1, y + 1, largura - offset - 1, altura - offset - 1);
    if (isOn()) {
      g.setColor(Color.green);
      g.drawString(String.valueOf(canal), largura/2, altura/2);
    }
  }
  
  private Color corDaTela() {
    // Seeding with the channel gives a channel the same colour on every repaint. The 0xff mask
    // keeps each colour component in 0 to 255.
    Random nr = new Random(canal);
    return (isOn() ? new Color(nr.nextInt() & 0xff,
                               nr.nextInt() & 0xff,
                               nr.nextInt() & 0xff) :
                     Color.gray);
  }

  public boolean isOn() { return on; }

  public void setOn(boolean on) {
    // Only a real change sends an event, but the panel repaints either way.
    if (on != this.on) {
      pcs.firePropertyChange("on",
                           new Boolean(this.on),
                           new Boolean(on));
      this.on = on;
    }
    repaint();
  }

  public int getCanal() { return canal; }

  public void setCanal(int canal) {
    pcs.firePropertyChange("canal",
                         new Integer(this.canal),
                         new Integer(canal));
    this.canal = canal;
    repaint();
  }

  public void propertyChange(PropertyChangeEvent pce) {
    String propriedadeMudada = pce.getPropertyName();
    Object novoValor         = pce.getNewValue();

    if ( propriedadeMudada.equals("valor") )
      setCanal(((Integer)novoValor).intValue());

    if ( propriedadeMudada.equals("on") ) {
      setOn(((Boolean)novoValor).booleanValue());
    }
  }

  public void addPropertyChangeListener(PropertyChangeListener l) {
    pcs.addPropertyChangeListener( l );
  }

  public void removePropertyChangeListener(PropertyChangeListener l) {
    pcs.removePropertyChangeListener( l );
  }
}
