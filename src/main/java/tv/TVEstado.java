/*
 * Holds the TV's state: a channel and an on/off flag. On/off changes go out as "on" property
 * events. Channel changes are first offered to vetoable listeners, and the channel is stored only
 * if none of them throws. Stepping up or down by one catches a veto, prints a message and leaves
 * the channel as it was.
 */
package tv;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;
import java.io.Serializable;

public class TVEstado implements Serializable {

  protected   int                  canal;
  protected   boolean              on;
  protected   PropertyChangeSupport pcs = new PropertyChangeSupport(this);
  protected   VetoableChangeSupport vcs = new VetoableChangeSupport(this);

  public TVEstado(){
    canal = 0;
    on = false;
  }

  public boolean isOn(){ return on; }

  public void setOn(boolean on){

    if(on != this.on) {
	  pcs.firePropertyChange("on",
                           new Boolean(this.on), 
                           new Boolean(on));
      this.on = on;
    }
  }

  public int getCanal(){ return canal; }

  public void setCanal(int canal) throws PropertyVetoException{
    // The vetoable event is named "valor", the name Limites.vetoableChange checks, so a Limites
    // listener can reject an out-of-range channel before it is stored.
    vcs.fireVetoableChange("valor",
                           new Integer(this.canal),
                           new Integer(canal) );
    this.canal = canal;
  }

  public void incrementaCanal(){ mudaCanal(1); }

  public void decrementaCanal(){ mudaCanal(-1); }

  private void mudaCanal(int incremento){
    try {
      // For example, at channel 99 with Limites at its defaults, incrementaCanal proposes 100. The
      // veto prints "Vetado!" and the channel stays 99.
      setCanal(getCanal() + incremento);
    }
    catch (PropertyVetoException e){
      System.out.println("Vetado!");
    }
  }

  public void onOff(){ setOn(!isOn()); }

  public void addPropertyChangeListener( PropertyChangeListener l ) {
    pcs.addPropertyChangeListener( l );
  }

  public void removePropertyChangeListener( PropertyChangeListener l ) {
    pcs.removePropertyChangeListener( l );
  }

  public void addVetoableChangeListener(
                                           VetoableChangeListener l ){
    vcs.addVetoableChangeListener( l );
  }

  public void removeVetoableChangeListener(
                                              VetoableChangeListener l ){
    vcs.removeVetoableChangeListener( l );
  }
}
