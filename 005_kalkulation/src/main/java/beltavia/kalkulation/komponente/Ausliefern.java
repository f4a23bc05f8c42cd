/*
 * Calculation step whose Avg index is the constant 132, whose quantity text is "km", and whose
 * quantity is set to 1 by initialize. Both parent constructors register the object in the
 * Kalkulation database. The two-argument form also links it to the given product part or aggregate
 * after registration.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AusliefernGenerated;
import beltavia.system.MsObject;

public class Ausliefern
    extends AusliefernGenerated
{

    //Avg
    protected static final int     AVG = 132;

    /**
     * Creates new Ausliefern
     */
    public Ausliefern() {
        super();
    }

    public Ausliefern(Integer myId) {
        super(myId);
    }

    public Ausliefern(MsObject parent) {
        super(parent);
        Kalkulation.getKalkulation().getDatabase().addObject(this);
    }

    public Ausliefern( MsObject parent, AbstractProduktteil produktteil )
    {
        super( parent );
        Kalkulation.getKalkulation().getDatabase().addObject(this);
        setProduktteileOderAggregat( produktteil );
    }

    //==========================================

    public int _avgIndex() {
        return AVG;
    }

    public String getAnzahlText () {
        return "km";
    }

    public MsObject getSqlParent() {
        return (MsObject)parent();
    }

    public String infoString() {
        return super.infoString();
    }

    /**
     * The superclass setup runs first and the quantity is set afterwards, so the final value is 1
     * whatever the superclass set.
     */
    public void initialize () {
        super.initialize ();

        setAnzahl(1);
    }

  //**************************************************

    /**
     * Methode main.
     *
     * @param args kommandozeilenargumente
     */
    public static void main (String[] args) {
        MsObject aL=new Ausliefern();
        System.out.println("Dummy: "+aL.toString());
    }

}
