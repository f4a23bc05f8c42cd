package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.GVTelefonNummerUsedGenerated;
import beltavia.system.MsBoolean;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

/**
 * Link between an owner and one concrete number; the kind of that number decides which search
 * finds it.
 */
public class GVTelefonNummerUsed extends GVTelefonNummerUsedGenerated 
{
/**
 * Default-Konstruktor für eine benutzte Telefonnummer.
 */
public GVTelefonNummerUsed() {
	super();
	// Starts as not deleted; removeTelefonNummernUsed sets the flag instead of removing the entry.
	_isGelöscht = new MsBoolean(false);
}
/**
 * Initialisiert die Nummer (hier ohne Wirkung).
 */
public void initNummer() {}
/**
 * Konstruktor für eine benutzte Telefonnummer.
 */
public GVTelefonNummerUsed(Integer pId) {
	this();
	setId(pId);

}
/**
 * Konstruktor für eine benutzte Telefonnummer.
 */
public GVTelefonNummerUsed(MsObject pParent) {
	this();
	setParent(pParent);
	((MsKomponentenObject)Geldverkehr.getGeldverkehr()).getDatabase().addObject(this);
}
      /**
       * main-Methode nur zu Testzwecken
       *
       * @param   args    command line parameters
       */
      public static void main (String [] args) {
         MsObject dummy=new GVTelefonNummerUsed();
         System.out.println("Dummy: "+dummy.toString()+"");
      }    
    /**
     * Liefert das Objekt, welches als SQL-Parent im 1:n-Beziehung gespeichert wird
     * 
     * @return  Parent
     */
    public MsObject getSqlParent() {
      return parent();
    }
    /**
     * @see beltavia.system.MsObject#infoString()
     */
    public String infoString() {
      return super.infoString();
    }
	/**
	 * Initialisiert die Usednummer mit einer DFÜ-Nummer.
	 */
	public void initWithDfüNummer() {
		// The new number's parent is the Geldverkehr instance, not this link, so it is registered
		// in the database on creation.
		setNummer(new GVDfufcNummer(Geldverkehr.getInstance()));
	}
	/**
	 * Initialisiert die Usednummer mit einer Faxnummer.
	 */
	public void initWithFaxNummer() {
		setNummer(new GVFaxNummer(Geldverkehr.getInstance()));
	}
	/**
	 * Initialisiert die Usednummer mit einer Mobilnummer.
	 */
	public void initWithMobilNummer() {
		setNummer(new GVMobilNummer(Geldverkehr.getInstance()));
	}
	/**
	 * Initialisiert die Usednummer mit einer Telefonnummer.
	 */
	public void initWithTelefonNummer() {
		// The init methods each set exactly one number kind; calling a second one replaces the
		// number and leaves the old one registered.
		setNummer(new GVTelefonNummer(Geldverkehr.getInstance()));
	}
}
