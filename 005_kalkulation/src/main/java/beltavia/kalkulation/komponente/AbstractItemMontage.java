/*
 * A montage item whose APL lookups go to the montage APLs of the current Kalkulation's full APL
 * set. Only the parent constructor registers the new object in the database.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractItemMontageGenerated;
import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class AbstractItemMontage extends AbstractItemMontageGenerated {

    // - constructors ------------------------------------------------------------

    public AbstractItemMontage() {
        super();
    }

    /**
     * Create <code>AbstractItemMontage</code> by identifier
     *
     * @param identifier   identifies widget to load
     */
    public AbstractItemMontage(Integer identifier) {
        super(identifier);
    }

    /**
     * Create <code>AbstractItemMontage</code> with parent
     *
     * @param parent       parent of the new widget
     */
    public AbstractItemMontage(MsObject parent) {
        super(parent);
        ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);    // add this object to database
    }

    public static void main(String [] args) {
        MsObject m = new AbstractItemMontage();
        System.out.println("Dummy: "+m.toString());
    }

    public MsObject getSqlParent() {
        return parent();
    }

    public String infoString() {
        return super.infoString();
    }

    @Override
    public AbstractApls getAplsForAvg(){
        // This object is cast to VorstufenAvg to get its Avg, so any other runtime type throws a
        // ClassCastException. The APLs are then chosen by that Avg, this object's format and its
        // Fremdarbeiten flag.
        return ((KalkulationGenerated)Kalkulation.getInstance()).getAlleApls().getMontageApls().getAplsFor(((VorstufenAvg)this).getAvg(), getFormat(), queryFremdarbeiten() );
    }

    @Override
    public String getAplDialog(){
        // The dialog name comes from the montage APLs and does not depend on this object.
        return ((KalkulationGenerated)Kalkulation.getInstance()).getAlleApls().getMontageApls().getAplDialog();
    }

}
