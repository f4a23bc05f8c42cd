/*
 * A cash-discount entry holding a percentage, a number of days and a position number. The parent
 * constructors attach it to a parent and register it with the system database, and copyFrom takes
 * its values from a customer discount.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.generated.VerkSkontoGenerated;

public class VerkSkonto extends VerkSkontoGenerated {

  public VerkSkonto() {
    super();
    // Only this constructor creates the days field; the parent constructors reach it through
    // this().
    _tage = new MsInteger();
  }

  public VerkSkonto(Integer key) {
    super(key);
  }

  public VerkSkonto(MsObject parent) {
      this();
      this.setParent( parent );
      MsSystem.getDatabase().addObject(this);
  }
  

  public static void main(String[] args) {
    MsObject dummy = new VerkSkonto();
    System.out.println("Dummy: " + dummy.toString());
  }

  public MsObject getSqlParent() {
    return this.parent();
  }

  public String infoString() {
    return super.infoString();
  }

  void newMethod() {
  }

    public void copyFrom(MsObject source){
        // The source must be a VerkKundenSkonto or the cast fails; the percentage and days are
        // copied, and the position is assigned directly.
        VerkKundenSkonto other = (VerkKundenSkonto)source;
        setProzent(other.getProzent().copy());
        setTage(other.getTage().copy());
        setPosition(other.getPosition());
    }

    public VerkSkonto(MsObject parent,int position){
        this();
        this.setParent(parent);
        MsSystem.getDatabase().addObject(this);
        setPosition(position);
    }
    
    public VerkSkonto(MsObject parent,MsFixedDecimal prozent,MsInteger tage){
        this();
        this.setParent(parent);
        MsSystem.getDatabase().addObject(this);
        setProzent(prozent);
        setTage(tage);
        setPosition(1);
    }

}
