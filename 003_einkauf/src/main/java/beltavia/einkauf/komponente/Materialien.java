/*
 * A list of materials whose methods loop over every element by index and forward the call to each
 * one. They either merge the answers or stop at the first match. Supplier information for a
 * supplier is merged from all elements into a new collection. The lookup by id returns the
 * information of the first element whose storage part equals that id. The append2LevelsAsXmlTo
 * variants without a depth pass -5 to every element, while those with a depth pass it through
 * unchanged.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.MaterialienGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

public class Materialien extends MaterialienGenerated {
    public Materialien() {
        super();
    }

    public Materialien(final Integer parm1) {
        super(parm1);
    }

    public Materialien(final MsObject parParent) {
        super(parParent);
    }

    public void appendAsXmlTo(final XmlElement parElem, final EinkLieferant parLiefer) {
        for (int i = 0; i < size(); i++) {
            get(i).appendAsXmlTo(parElem, parLiefer);
        }
    }

    public EinkLieferinformationen getLieferinformationenFor(final EinkLieferant parLiefer) {
        // A new collection is always returned, so an empty list gives an empty result rather than
        // null.
        final EinkLieferinformationen lief = new EinkLieferinformationen();
        for (int i = 0; i < size(); i++) {
            lief.addAll(get(i).getLieferinformationenFor(parLiefer));
        }
        return lief;
    }

    public EinkLieferinformationen getLieferinformationenFor(final ObjectId parMaterialparId) {
        for (int i = 0; i < size(); i++) {
            // The first element whose getLagerTeil equals the id wins and later matches are
            // ignored; with no match, a new empty collection is returned.
            if (get(i).getLagerTeil().equals(parMaterialparId)) {
                return get(i).getLieferinformationen();
            }
        }
        return new EinkLieferinformationen();
    }

    public boolean hasLieferinformationenFor(final EinkLieferant parLiefer) {
        for (int i = 0; i < size(); i++) {
            // Stops at the first element that has information for the supplier; an empty list
            // answers false.
            if (get(i).hasLieferinformationenFor(parLiefer)) {
                return true;
            }
        }
        return false;
    }

    public String infoString() {
        final StringBuffer erg = new StringBuffer();
        erg.append(super.infoString());
        return erg.toString();
    }

    void newMethod() {

    }

    public void showAll() {
        // The list summary is printed first, then each element's full output in list order.
        MsSystem.println(infoString());
        for (int i = 0; i < size(); i++) {
            get(i).showAll();
        }
    }

    /**
     * Liste für das Gesamtmaterial des Leafs der Liste hinzufügen
     */
    public void appendAsXmlTo(final XmlElement parElem, final AbstractMaterialLeaf parParent) {
        for (int i = 0; i < size(); i++) {
            get(i).appendAsXmlTo(parElem, parParent);
        }
    }

    /**
     * Maximal 2 Level Abstiegstiefe
     */
    public void append2LevelsAsXmlTo(final int parIdent, final XmlElement parElem, final AbstractMaterialLeaf parParent) {
        // The depth is passed on unchanged, so any increase has to happen in the elements.
        for (int i = 0; i < size(); i++) {
            get(i).append2LevelsAsXmlTo(parIdent, parElem, parParent);
        }
    }

    public void append2LevelsAsXmlTo(final int parIdent, final XmlElement parElem, final EinkLieferant parLiefer) {
        for (int i = 0; i < size(); i++) {
            get(i).append2LevelsAsXmlTo(parIdent, parElem, parLiefer);
        }
    }

    /**
     * Für Materialien keine Beschränkung der Abstiegstiefe
     */
    public void append2LevelsAsXmlTo(final XmlElement parElem, final AbstractMaterialLeaf parParent) {
        // -5 ist quasi unendlich tief
        for (int i = 0; i < size(); i++) {
            get(i).append2LevelsAsXmlTo(-5, parElem, parParent);
        }
    }

    /**
     * Same as the leaf variant above, but the elements are filtered by supplier instead of by
     * parent leaf.
     */
    public void append2LevelsAsXmlTo(final XmlElement parElem, final EinkLieferant parLiefer) {
        // -5 ist quasi unendlich tief
        for (int i = 0; i < size(); i++) {
            get(i).append2LevelsAsXmlTo(-5, parElem, parLiefer);
        }
    }
}
