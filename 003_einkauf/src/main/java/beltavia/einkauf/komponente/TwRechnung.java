/*
 * Invoice object that derives its due date, open amount and open or selection state from the
 * stored date, term, payment fields and net sum. A null payment date means unpaid, so the full
 * amount counts as open. Once setOffenerBetrag records a remainder, it also stamps the current
 * day's date, and from then on the stored remainder is used. importData adds the shipping costs
 * and payment term after the inherited import.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkaufGenerated;
import beltavia.einkauf.komponente.generated.TwRechnungGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public abstract class TwRechnung
        extends TwRechnungGenerated {

    public TwRechnung() {
        super();
        // Only the no-argument constructor calls initSkonti; the id and parent constructors do
        // not.
        initSkonti();
    }

    public TwRechnung(Integer id) {
        super(id);
    }

    public TwRechnung(MsObject parent) {
        super(parent);
    }

    @Override
    public String infoString() {
        return super.infoString();
    }

    public String getVorgangName() {
        return "Rechnung";
    }

    public MsDate getZahlungsziel() {
        // The due date is the invoice date advanced by getZiel() through the date's add.
        return new MsDate(getDatum().add(getZiel()));

    }

    void newMethod() {
    }

    public MsAmount getOffenerBetrag() {
        if (queryZahlungsstatus()) {
            return getBetrag();
        } else {
            // After payment the stored remainder is clamped at zero, so an overpayment that leaves
            // a negative remainder reports 0.
            return new MsAmount(MsFixedDecimal.max(
                    getGeldOffenerBetrag().getBetrag()
                    , new MsFixedDecimal()));
        }
    }


    public boolean queryZahlungsstatus() {
        return getGeldDatum().isNull();
    }

    @Override
    public void importData(ImportedData data, XmlElement element) {
        super.importData(data, element);

        setVersandKosten(element.queryGetAmount("versandKosten"));
        setZiel(element.queryGetInteger("zahlungsziel"));
    }

    public MsAmount getGutschriftsNettoSumme() {
        return new MsAmount();
    }

    public boolean isOffen() {
        MsAmount ob = getOffenerBetrag();
        // Open means a nonzero open amount that hasRundungsdifferenz does not classify as a
        // rounding difference.
        if ((ob.isNotZero()) && (!hasRundungsdifferenz(ob))) {
            return true;
        }
        return false;
    }

    public boolean isOffenForSelection() {
        // An invoice with a zero net sum counts as selectable even when it is fully paid.
        if ((isOffen())||(!getNettoSumme().isNotZero())) {
            return true;
        } else
            return false;
    }

    public void updateSelectionStatus() {
        // The boolean is mapped to a status object and saved at once through updateDatabase.
        setSelectionStatus(((EinkaufGenerated)Einkauf.getEinkauf()).getSelectionStati().getStatus(isOffenForSelection()));
        updateDatabase();
    }
    
    public void setOffenerBetrag(MsAmount offenerBetrag) { 
        setGeldOffenerBetrag(offenerBetrag); 
        setGeldDatum(((MsKomponentenObject) Einkauf.getEinkauf()).getTagesDatum()); 
    }

    // true, wenn noch nicht bezahlt oder ein offener Betrag ohne Skonto verblieben ist
    public boolean queryZahlungsstatusForSkonto() {
        if ((queryZahlungsstatus())||
                ((getGeldOffenerBetrag().isNotZero())&&(getGeldSkonto().getBetrag().isZero()))) {
            return true;
        } else {
            return false;
        }
    }

}
