/*
 * Drives a Televisao through its real buttons and keypad and checks that the state, the limits and
 * the display stay in step. Standard output is captured around each test so that veto messages can
 * be asserted. The display is painted into an off-screen image so that its colors can be checked.
 */
package tv;

import static org.junit.Assert.*;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.image.BufferedImage;
import java.beans.BeanInfo;
import java.beans.Introspector;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JLabel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TelevisaoTest {

  private Televisao tv = new Televisao();
  /**
   * Taken when the instance is built, before capturaSaida swaps System.out, so that restauraSaida
   * can restore the real stream.
   */
  private PrintStream saidaOriginal = System.out;
  private ByteArrayOutputStream saida = new ByteArrayOutputStream();

  @Before
  public void capturaSaida() { System.setOut(new PrintStream(saida, true)); }

  @After
  public void restauraSaida() { System.setOut(saidaOriginal); }

  /**
   * All three beans must report the same channel, which confirms that each accepted change reached
   * both Limites and the display.
   */
  private void assertCanal(int canal) {
    assertEquals(canal, tv.estado.getCanal());
    assertEquals(canal, tv.limites.getValor());
    assertEquals(canal, tv.display.getCanal());
  }

  /**
   * Searches nested containers depth-first for the first button whose text matches, and returns
   * null if none does.
   */
  private AbstractButton procura(Container c, String texto) {
    for (Component filho : c.getComponents()) {
      if (filho instanceof AbstractButton && texto.equals(((AbstractButton)filho).getText()))
        return (AbstractButton)filho;
      if (filho instanceof Container) {
        AbstractButton achado = procura((Container)filho, texto);
        if (achado != null) return achado;
      }
    }
    return null;
  }

  private void tecla(String... teclas) {
    for (String t : teclas) procura(tv.keyPad, t).doClick();
  }

  private BufferedImage pinta() {
    // The display is sized by hand to match the image, since it is painted without ever being laid
    // out in a window.
    tv.display.setSize(100, 60);
    BufferedImage img = new BufferedImage(100, 60, BufferedImage.TYPE_INT_RGB);
    tv.display.paint(img.getGraphics());
    return img;
  }

  @Test
  public void ligaEDesliga() {
    tv.botaoOnOff.doClick();
    assertTrue(tv.estado.isOn() && tv.display.isOn() && tv.botaoOnOff.isOn());
    assertEquals(Color.red, tv.botaoOnOff.getBackground());
    tv.botaoOnOff.doClick();
    assertFalse(tv.estado.isOn() || tv.display.isOn() || tv.botaoOnOff.isOn());
    assertEquals(Color.gray, tv.botaoOnOff.getBackground());
  }

  @Test
  public void mudaCanalEVetaAbaixoDoLimite() {
    // Two clicks that give 2 mean the channel starts at 0. Stepping down from 1 is expected to be
    // vetoed, printing exactly one message.
    tv.botaoSobe.doClick();
    tv.botaoSobe.doClick();
    assertCanal(2);
    tv.botaoDesce.doClick();
    assertCanal(1);
    tv.botaoDesce.doClick();
    assertCanal(1);
    assertEquals("Vetado!", saida.toString().trim());
  }

  @Test
  public void digitaCanal() {
    JLabel visor = (JLabel)((BorderLayout)tv.keyPad.getLayout()).getLayoutComponent("North");
    tecla("4", "2");
    assertEquals("42", visor.getText());
    tecla("ENTER");
    assertCanal(42);
    assertEquals("", visor.getText());

    // 150 is expected to be vetoed, and ENTER with nothing typed must leave 42 in place.
    tecla("1", "5", "0", "ENTER");
    assertCanal(42);
    assertEquals("Vetado!", saida.toString().trim());

    tecla("ENTER");
    assertCanal(42);

    // After four digits, the visor is expected to hold only the last one, "7".
    tecla("1", "2", "3", "7");
    assertEquals("7", visor.getText());
    tecla("ENTER");
    assertCanal(7);
  }

  @Test
  public void limitesNovos() {
    tv.limites.setInferior(10);
    tv.limites.setSuperior(20);
    // With limits of 10 to 20, 9 is vetoed, so the channel stays 0. 20 is accepted, but stepping
    // up from it is vetoed.
    tecla("9", "ENTER");
    assertCanal(0);
    tecla("2", "0", "ENTER");
    assertCanal(20);
    tv.botaoSobe.doClick();
    assertCanal(20);
    tecla("1", "0", "ENTER");
    assertCanal(10);
  }

  @Test
  public void tela() {
    // When off, the display is expected to paint gray at (50, 10). When on, it paints another
    // color there and some pure green in the top-right quarter.
    Color cinza = new Color(pinta().getRGB(50, 10));
    assertEquals(Color.gray, cinza);

    tv.botaoOnOff.doClick();
    BufferedImage img = pinta();
    Color cor = new Color(img.getRGB(50, 10));
    assertNotEquals(Color.gray, cor);
    boolean numeroVerde = false;
    for (int x = 50; x < 100; x++)
      for (int y = 0; y < 30; y++)
        numeroVerde |= img.getRGB(x, y) == Color.green.getRGB();
    assertTrue(numeroVerde);

    tv.botaoSobe.doClick();
    assertNotEquals(cor, new Color(pinta().getRGB(50, 10)));
  }

  @Test
  public void iconesDaPaleta() throws Exception {
    int[] tipos16 = { BeanInfo.ICON_COLOR_16x16, BeanInfo.ICON_MONO_16x16 };
    int[] tipos32 = { BeanInfo.ICON_COLOR_32x32, BeanInfo.ICON_MONO_32x32 };
    for (Class<?> bean : new Class<?>[] { BotaoOnOff.class, KeyPad.class, Limites.class,
                                          TVDisplay.class, TVEstado.class }) {
      BeanInfo info = Introspector.getBeanInfo(bean);
      // Only BotaoOnOff, KeyPad and Limites are expected to supply 16-pixel icons. Every bean must
      // supply 32-pixel color and mono icons.
      boolean tem16 = bean != TVDisplay.class && bean != TVEstado.class;
      for (int tipo : tipos32)
        assertEquals(32, new ImageIcon(info.getIcon(tipo)).getIconWidth());
      for (int tipo : tipos16)
        if (tem16) assertEquals(16, new ImageIcon(info.getIcon(tipo)).getIconWidth());
        else assertNull(info.getIcon(tipo));
    }
  }
}
