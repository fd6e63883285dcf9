/*
 * Builds a Swing television panel from separate beans and wires their events in the constructor.
 * The on/off and channel buttons call into the shared TVEstado. TVEstado reports its changes to
 * the button and the display, and it submits proposed changes to Limites, which can veto them.
 * Limites also reports to the display. Keypad entries reach the state as channel numbers.
 */
package tv;

import java.awt.BorderLayout;
import java.beans.PropertyVetoException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

// Faz o papel do construtor de beans: cria os beans e liga os seus eventos.
public class Televisao extends JPanel {

  protected TVEstado   estado     = new TVEstado();
  protected Limites    limites    = new Limites();
  protected TVDisplay  display    = new TVDisplay();
  protected BotaoOnOff botaoOnOff = new BotaoOnOff();
  protected KeyPad     keyPad     = new KeyPad();
  protected JButton    botaoSobe  = new JButton("Canal +");
  protected JButton    botaoDesce = new JButton("Canal -");

  public Televisao() {
    botaoOnOff.addActionListener(ae -> estado.onOff());
    estado.addPropertyChangeListener(botaoOnOff);
    estado.addPropertyChangeListener(display);
    estado.addVetoableChangeListener(limites);
    limites.addPropertyChangeListener(display);
    // The keypad's new property value must be an Integer. A vetoed channel leaves the state
    // unchanged and only prints "Vetado!", which the tests read from standard output.
    keyPad.addPropertyChangeListener(pce -> {
      try {
        estado.setCanal(((Integer)pce.getNewValue()).intValue());
      }
      catch (PropertyVetoException e) {
        System.out.println("Vetado!");
      }
    });
    botaoSobe.addActionListener(ae -> estado.incrementaCanal());
    botaoDesce.addActionListener(ae -> estado.decrementaCanal());

    JPanel botoes = new JPanel();
    botoes.add(botaoOnOff);
    botoes.add(botaoDesce);
    botoes.add(botaoSobe);
    setLayout(new BorderLayout());
    add("Center", display);
    add("East", keyPad);
    add("South", botoes);
  }

  public static void main(String[] args) {
    JFrame janela = new JFrame("Televisão");
    janela.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    janela.add(new Televisao());
    janela.setSize(600, 400);
    janela.setVisible(true);
  }
}
