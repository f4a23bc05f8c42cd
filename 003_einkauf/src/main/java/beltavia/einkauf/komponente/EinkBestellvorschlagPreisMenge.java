package beltavia.einkauf.komponente;

import beltavia.system.MsAmount;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsPreis;
import beltavia.system.ParameterHashtable;


//Array: ###map:(angefordertMenge, , , , Methods)#(aufschlag, , , , Methods)#(rabatt, , , , Methods)#(angebotsPosition, , , , Methods)
public class EinkBestellvorschlagPreisMenge extends EinkPreisMenge {

    protected MsMenge _angefordertMenge = new MsMenge();
    // Die vom System vorgeschlagene Menge

    // Mit der Angfordertmenge entscheidet man, wieviel Ware man benoetigt, als Menge aber
    // wird modifiziert durch Festlegung von Mindestmenge, Mindestmenge Pruefen etc.
    // Kommt vom Angebot

    protected EinkBestellvorschlagBetragProzent _rabatt;

    protected EinkBestellvorschlagBetragProzent _aufschlag;

    protected EinkAngebotsPosition _angebotsPosition;
    

    public EinkBestellvorschlagPreisMenge() {
        super();
    }

    /**
     * Only this constructor creates rabatt and aufschlag. After the no-argument constructor both
     * are null, and getRabattBetrag would fail.
     */
    public EinkBestellvorschlagPreisMenge(MsObject parent) {
        this();
        this.setParent(parent);
        _rabatt = new EinkBestellvorschlagBetragProzent();
        _aufschlag = new EinkBestellvorschlagBetragProzent();
    }

    /**
     * Loads the offer position from the database on every call before returning it.
     */
    public EinkAngebotsPosition getAngebotsPosition() {
        Einkauf.getEinkauf().getDatabase().queryLoadObject(_angebotsPosition);
        return _angebotsPosition;
    }

    public MsMenge getAngefordertMenge() {
        return _angefordertMenge;
    }

    public EinkBestellvorschlagBetragProzent getAufschlag() {
        return _aufschlag;
    }

    public EinkBestellvorschlagBetragProzent getRabatt() {
        return _rabatt;
    }

    public MsAmount getRabattBetrag() {
        return getRabatt().getBetrag();
    }

    void newMethod() {
    }

    public void setAngebotsPosition(EinkAngebotsPosition angebotsPosition) {
        _angebotsPosition = angebotsPosition;
    }

    public void setAngefordertMenge(MsMenge angefordertMenge) {
        _angefordertMenge = angefordertMenge;
    }

    /*
     * Fuellt aufgrund der uebergebenen Menge (z.B. Angefordertmenge) und einer
     * Lieferinformation die korrespondierenden Daten aus der Liste der darin
     * enthaltenen Preis/Menge-Objekte.
     */
    public void setFor(MsMenge menge, EinkLieferinformation lieferInformation) {
        setAngefordertMenge(menge);
        EinkBestellvorschlagPreisMenge preisMenge = lieferInformation.getPreisMenge(menge);
        setMenge(preisMenge.getMenge());
        setPreisProEinheit(preisMenge.getPreisProEinheit());
        setPreis(preisMenge.getPreis());
        setAngebotsPosition(preisMenge.getAngebotsPosition());
    }

    public void setRabattBetrag(MsAmount rabattBetrag) {
        getRabatt().setBetrag(rabattBetrag);
    }

    /**
     * Takes quantity and unit price from the object stored under
     * lieferinformationZugeordneteAnfragepos. It computes the discount from the total price and
     * the discount percentage, stores the discount, and sets the price to the sum of total price
     * and discount. The discount must be stored before the price is set from it.
     */
    public void storeTheDataForEinkaufBestellmengeOptimieren(ParameterHashtable parameters) {
        EinkPreisMenge preisMenge = (EinkPreisMenge) parameters.getTheObjectFromNamedObjectId("lieferinformationZugeordneteAnfragepos");
        setMenge(preisMenge.getMenge());
        MsPreis preis = preisMenge.getPreisProEinheit();
        setPreisProEinheit(preis);

        MsAmount gesamtPreis = getGesamtPreis(getMenge(), preis, getBestellvorschlag().getLieferinformation());
        MsAmount rabattBetrag = getRabattBetrag(gesamtPreis, getRabattProzent());
        setRabattBetrag(rabattBetrag);
        setPreis(getSumme(gesamtPreis, rabattBetrag));
    }
    
    
    /*
``     *+ Prozentsatz des Rabatts, optional
``     */
    public MsFixedDecimal getRabattProzent() {
        return this.getRabatt().getProzent();
    }
        
    /*
``     *+ Prozentsatz des Rabatts, optional
``     */
    public void setRabattProzent(MsFixedDecimal rabattProzent) {
        this.getRabatt().setProzent(rabattProzent);
    }
    
    
    /**
     * The parent must be an EinkBestellvorschlag, otherwise the cast throws.
     */
    public EinkBestellvorschlag getBestellvorschlag() {
        return  (EinkBestellvorschlag)parent();
    }
    
    /**
``     * Instanziiert Preis- und Mindestmengenfelder mit der übergebenen
``     * Preis- und Mindestmengeneinheit.
``     */
    public EinkBestellvorschlagPreisMenge(MsObject parent, Kategorie kategorie) {
        this(parent);
        getAngefordertMenge().einheit(kategorie.getMsEinheit());
        getMenge().einheit(kategorie.getMsEinheit());
        getPreisProEinheit().setEinheit(kategorie.getMsPreisEinheit());
    }
    
    /**
     * Addiert zum Preis den Aufschlag-Prozentsatz und den Aufschlag-Betrag
     * und gibt das Ergebnis als MsAmount zurück.
     */
    public MsAmount addAufschlagGesamt() {
        MsAmount aufschlag = MsAmount.addProzent(getPreis(),getAufschlag().getProzent());
        return MsAmount.sumOf(aufschlag, getAufschlag().getBetrag());
    }
    
    /**
     * A list price is assumed exactly when no offer position is linked.
     */
    public boolean hasListenPreis(){
    	if(getAngebotsPosition() == null)
			return true;
    	else 
    		return false;
    }
    
}
