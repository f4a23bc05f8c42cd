/*
 * Bank account record: a reference to a Bank, account number and holder as MsString, and an
 * ObjectId named geldBankKonto. The strings and the ObjectId are created empty, while the Bank
 * reference stays null until setBank stores one. getBank passes the reference through the current
 * Verkauf's database queryLoadObject on every call; the other getters return their field directly.
 * childs and ivars append the four fields after the parent's entries, childs with capitalised keys
 * and ivars with full type names. The other overrides delegate to the parent unchanged.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.Bank;
import beltavia.verkauf.komponente.AbstractVerkaufsObject;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkBankKontoGenerated extends AbstractVerkaufsObject
{
    /** Instance Variables */
    protected Bank _bank;
    protected MsString _kontoNummer = new MsString();
    protected MsString _inhaber = new MsString();
    protected ObjectId _geldBankKonto = new ObjectId();


    public VerkBankKontoGenerated()
    {
    }

    public VerkBankKontoGenerated(Integer anID)
    {
        this();
        setId(anID);
    }

    public VerkBankKontoGenerated(final MsObject aParent)
    {
        this();
        setParent(aParent);
    }


    /** Getter Setter */

    public Bank getBank()
    {
        Verkauf bestellung = Verkauf.getVerkauf();
      
        // Called on each getBank, and with null when no bank was set.
        bestellung.getDatabase().queryLoadObject(_bank);
      
        return _bank;
    }

    public void setBank(Bank anElement)
    {
        _bank = anElement;
    }

    public MsString getKontoNummer()
    {
        return _kontoNummer;
    }

    public void setKontoNummer(MsString anElement)
    {
        _kontoNummer = anElement;
    }

    public void setKontoNummer(String aValue)
    {
        // Writes into the existing MsString, so a reference obtained from getKontoNummer keeps
        // tracking it; setKontoNummer(MsString) replaces the object instead.
        _kontoNummer.set(aValue);
    }

    public MsString getInhaber()
    {
        return _inhaber;
    }

    public void setInhaber(MsString anElement)
    {
        _inhaber = anElement;
    }

    public void setInhaber(String aValue)
    {
        // In place, like setKontoNummer(String).
        _inhaber.set(aValue);
    }

    public ObjectId getGeldBankKonto()
    {
        return _geldBankKonto;
    }

    public void setGeldBankKonto(ObjectId anElement)
    {
        _geldBankKonto = anElement;
    }

    /** Overwritable Methods */
    public MsChilds childs()
    {
        MsChilds result;
        result = super.childs();
        // The Bank entry is added even while _bank is null.
        result.add("Bank",_bank);
        result.add("KontoNummer",_kontoNummer);
        result.add("Inhaber",_inhaber);
        result.add("GeldBankKonto",_geldBankKonto);
        return result;
    }

    public MsIvars ivars()
    {
        MsIvars result;
        result = super.ivars();
        // The Bank type lives in the teamwork package, so its full name differs in prefix from the
        // other three entries.
        result.add("beltavia.teamwork.komponente.Bank","bank");
        result.add("beltavia.system.MsString","kontoNummer");
        result.add("beltavia.system.MsString","inhaber");
        result.add("beltavia.system.ObjectId","geldBankKonto");
        return result;
    }

    public void importData(ImportedData someData, XmlElement anElement)
    {
        super.importData(someData,anElement);
    }

    public NamedObjectIds getAlleFelder()
    {
        NamedObjectIds result;
        result = super.getAlleFelder();
        return result;
    }

    public String getAsListenElement(ListenElement aPrototyp)
    {
        return super.getAsListenElement(aPrototyp);
    }

    /** Description Methods */
    /**
     * Ausgabe aller Daten
     * - in erster Zeile Klassenname
     * - dann in jeder Zeile ivarName und Inhalt
     */
    public String infoString()
    {
        return super.infoString();
    }
}
