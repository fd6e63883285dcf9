/*
 * Checks an int against an inclusive range, 1 to 99 by default. As a vetoable-change listener it
 * looks at proposed "valor" changes and rejects any value out of range by throwing a veto.
 * Otherwise it stores the value and sends it on as its own "valor" property event.
 */
package tv;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.io.Serializable;

public class Limites
  implements VetoableChangeListener, Serializable {
  
  protected int inferior;
  protected int superior;
  protected int valor;
  protected PropertyChangeSupport pcs = new PropertyChangeSupport(this);

  public Limites() {
    inferior = 1;
    superior = 99;
  }
  
  public int getInferior() { return inferior; }

  public void setInferior(int inferior) { this.inferior = inferior; }

  public int getSuperior() { return superior; }

  public void setSuperior(int superior) { this.superior = superior; }

  /**
   * Both ends count: with the defaults, 1 and 99 pass while 0 and 100 fail. If inferior is set
   * above superior, no value passes.
   */
  public boolean isValorValido(int valor) {
    return (inferior <= valor) && (valor <= superior);
  }
  
  public int getValor() { return valor; }

  public void setValor(int valor)  {
    pcs.firePropertyChange("valor",
      new Integer(this.valor),
      new Integer(valor) );
    this.valor = valor;
  }
  
  public void vetoableChange(PropertyChangeEvent pce)
    throws PropertyVetoException {
    String propriedadeMudada = pce.getPropertyName();
    Object novoValor         = pce.getNewValue();

    if ( propriedadeMudada.equals("valor") ) {
      // The proposed value must be an Integer; a null or other type would fail here.
      int valorProposto = ((Integer)novoValor).intValue();
      if ( !isValorValido(valorProposto) )
        throw new PropertyVetoException("Valor fora dos limites",pce);

      setValor(valorProposto);
    }
  }
  
  public void addPropertyChangeListener(PropertyChangeListener l) {
    pcs.addPropertyChangeListener( l );
  }

  public void removePropertyChangeListener(PropertyChangeListener l) {
    pcs.removePropertyChangeListener( l );
  }
}
