/*
 * A numeric keypad component in which ten digit buttons in a 2x5 grid build up a digit string
 * shown in a label above them. An ENTER button below parses that string and publishes it as a
 * "valor" property change. The keypad itself handles every button's action events: ENTER is told
 * apart by its source, and any other button's label text is taken as the digit to append.
 */
package tv;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class KeyPad
  extends Container
  implements ActionListener {

  protected int valor          = 0;
  protected int maxDígitos       = 3;
  private String valorDisplay;
  protected PropertyChangeSupport pcs;
  private JButton       botãoEnter = new JButton("ENTER");
  private JLabel        display    = new JLabel("");


  public KeyPad() {
    pcs = new PropertyChangeSupport( this );
    JPanel p = new JPanel();
    p.setLayout(new GridLayout(2,5));
    setLayout(new BorderLayout());
    for (int i=0; i<10; i++) {
      JButton b = new JButton(Integer.toString(i));
      p.add(b);
      b.addActionListener(this);
    }
    botãoEnter.addActionListener(this);
    add("South",botãoEnter);
    add("Center", p);
    add("North", display);
    display.setHorizontalAlignment(display.CENTER);
    valorDisplay = "";
  }

  public int getValor() { return valor; }

  public void setValor(int valor) {
    pcs.firePropertyChange("valor",
      new Integer(this.valor),
      new Integer(valor) );
    this.valor = valor;
    valorDisplay = "";
    display.setText(valorDisplay);
  }

  public int getMaxDígitos() { return maxDígitos; }

  public void setMaxDígitos(int maxDígitos) {
    this.maxDígitos = maxDígitos;
  }

  /**
   * Going past maxDígitos restarts the entry with only the new digit: with a limit of 3, pressing
   * 1, 2, 3, 4 shows "1", "12", "123", then "4".
   */
  public void mudaDisplay(String dígito) {
    valorDisplay += dígito;
    if ( valorDisplay.length() > maxDígitos )
      valorDisplay = dígito;
    display.setText(valorDisplay);
  }

  public void addPropertyChangeListener(PropertyChangeListener l) {
    pcs.addPropertyChangeListener( l );
  }

  public void removePropertyChangeListener(PropertyChangeListener l) {
    pcs.removePropertyChangeListener( l );
  }

  public void actionPerformed(ActionEvent ae) {

    if ( ae.getSource().equals(botãoEnter) ) {
      try {
        // An empty entry fails to parse, for example ENTER pressed twice in a row, since setValor
        // clears the display. The trace is printed and the value is kept.
        setValor(Integer.parseInt(valorDisplay));
      }
      catch ( NumberFormatException nfe ) {
        nfe.printStackTrace();
      }
    }
    else
      mudaDisplay(ae.getActionCommand());
  }
}
