package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsChilds;
import beltavia.system.MsFormat;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

public abstract class DruckbogenGenerated extends MsObject {

	/**
	 * Created only in the parent constructor. The other two constructors leave format and
	 * laufrichtung null.
	 */
	protected MsFormat format;

	protected MsSymbol laufrichtung;

	/**
	 * Konstruktor immer erst ueber MsSystem, ruft internen Konstruktor auf
	 * automatisch durch die generateIt Methode generiert.
	 */
	public DruckbogenGenerated() {
		super();
	}

	/**
	 * Konstruktor immer erst ueber MsSystem ruft internen Konstruktor auf
	 * automatisch durch die generateIt Methode generiert.
	 * 
	 * @param newId
	 *            Optional Id der neuen Instanz.
	 */
	public DruckbogenGenerated(Integer newId) {
		this();
		setId(newId);
	}

	public DruckbogenGenerated(MsObject newParent) {
		// Calls super(newParent) directly instead of this() followed by setParent, unlike the
		// other generated classes.
		super(newParent);
		format = new MsFormat();
		// The symbol gets this bogen as its parent, while the format is created without one.
		laufrichtung = new MsSymbol(this);
	}

	public MsFormat getFormat() {
		return format;
	}

	public void setFormat(MsFormat format) {
		this.format = format;
	}

	public MsSymbol getLaufrichtung() {
		((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase()
				.queryLoadObject(laufrichtung);
		return laufrichtung;
	}

	public void setLaufrichtung(MsSymbol laufrichtung) {
		this.laufrichtung = laufrichtung;
	}

	public MsChilds childs() {
		MsChilds childs = super.childs();
		childs.add("Format", format);
		childs.add("Laufrichtung", laufrichtung);
		return childs;
	}

	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsFormat", "format");
		ivars.add("beltavia.system.MsSymbol", "laufrichtung");
		return ivars;
	}

	public String infoString() {
		return super.infoString();
	}
}
