/*
 * Collection of invoices that aggregates over its frames: the number of open invoices, the total
 * open amount, and turnover as net sums less credit-note net sums. initOffeneBeträge gives every
 * invoice a new MsAmount as its stored open amount and saves each one.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwRechnungenGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsCollection;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;

public abstract class TwRechnungen
        extends TwRechnungenGenerated {

    public TwRechnungen() {
        super();
    }

    public TwRechnungen(Integer id) {
        super(id);
    }

    public TwRechnungen(MsObject parent) {
        super(parent);
    }

    @Override
    public String infoString() {
        return super.infoString();
    }

    public MsInteger getAnzahlOffeneRechnungen() {
        int anzahl = 0;
        for (int i = 0; i < size(); i++) {
            TwRechnung r = (TwRechnung) getFrame(i);
            if (r.isOffen()) {
                anzahl++;
            }
        }
        // An empty collection yields 0.
        return new MsInteger(anzahl);
    }

    public MsAmount getOffenerBetrag() {
        MsAmount summe = new MsAmount();
        for (int i = 0; i < size(); i++) {
            TwRechnung r = (TwRechnung) getFrame(i);
            // Each invoice's open amount is already clamped at zero once paid, so paid invoices
            // never reduce the total.
            summe.add(r.getOffenerBetrag());
        }
        return summe;

    }


    /**
     * Liefert die Summe aller Nettobeträge minus Gutschriftsnettosumme
     */
    public MsAmount getUmsatzSumme() {
        MsAmount umsatz = new MsAmount();
        for (int i = 0; i < size(); i++) {
            TwRechnung r = (TwRechnung) getFrame(i);
            umsatz.add(r.getNettoSumme());
            // Net is added and then the credit-note net subtracted; TwRechnung's
            // getGutschriftsNettoSumme returns a new MsAmount(), so subclasses decide whether
            // anything is subtracted.
            umsatz.sub(r.getGutschriftsNettoSumme());
        }
        return umsatz;
    }

    void newMethod() {
    }

    public MsCollection asPositionen() {
        MsCollection positionen = new MsCollection();
        // Returns a new empty collection regardless of the invoices held.
        return positionen;
    }
    
  public void initOffeneBeträge() {
      for (int i = 0; i < size(); i++) {
        TwRechnung rechnung = (TwRechnung)getFrame(i);
        // Only the remainder is replaced; the payment date stays, so queryZahlungsstatus is
        // unchanged.
        rechnung.setGeldOffenerBetrag(new MsAmount());
        rechnung.updateDatabase();
      }
  }

}
