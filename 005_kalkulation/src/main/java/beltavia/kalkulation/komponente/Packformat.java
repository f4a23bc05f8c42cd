/*
 * Represents one packaging format of a parent material: a format, a fill height and a gram weight.
 * The values are exchanged with the PackformatBearbeiten page and saved to the database, and
 * infoString and the tableName methods join them with | for display. getFüllhöhe substitutes
 * defaults for a missing or zero fill height, and every caller of that getter sees them except the
 * page data.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.PackformatGenerated;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFormat;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

public class Packformat extends PackformatGenerated {

	public Packformat() {
		super();
	}

	public Packformat(Integer id) {
		super(id);
	}

	public Packformat(MsObject parent) {
		this();
		setParent(parent);
		Kalkulation.getKalkulation().getDatabase().addObject(this);
	}

	public static void main(String[] args) {
		MsObject obj = new Packformat();
		System.out.println("Dummy: " + obj.toString());
	}

	public MsObject getSqlParent() {
		return parent();
	}

	/**
	 * The parent must be an AbstractPackmaterial. The format is appended by string concatenation,
	 * so a null format appears as null.
	 */
	public String getSpezifikation() {
		return ((AbstractPackmaterial)parent()).getKurzName() + " " + getFormat(); 
	}
	
	/**
	 * Fill height comes from the overriding getter below and so is never null here, while format
	 * and gram weight must be set.
	 */
	public String infoString() {
		return getFormat().infoString() + "|" + getFüllhöhe().infoString() + "|" + getGrammGewicht().infoString();
	}

	public Packformat(MsObject parent, MsFormat format, MsFixedDecimal hoehe, MsInteger grammgewicht) {
		this();
		setParent(parent);
		Kalkulation.getKalkulation().getDatabase().addObject(this);
		setFormat(format);
		setFüllhöhe(hoehe);
		setGrammGewicht(grammgewicht);
	}

	public String getFormatSpezifikation() {
		if (getFormat() == null) {
			return "";
		} else {
			return getFormat().infoString();
		}
	}

	public AbstractMaterialWithChilds getMaterialTing() {
		return (AbstractMaterialWithChilds) parent();
	}

	public String getFüllhöheString() {
		if (getFüllhöhe() == null) {
			return "";
		} else {
			return getFüllhöhe().infoString();
		}
	}

	public String getGrammGewichtString() {
		if (getGrammGewicht() == null) {
			return "";
		} else {
			return getGrammGewicht().infoString();
		}
	}

	public ParameterHashtable getTheDataFor(String pageName) {
		MsSystem.println("PackFormat - getTheDataFor: " + pageName);
		if (pageName.equalsIgnoreCase("PackformatBearbeitenFrame")) {
			return getTheDataForPackformatBearbeiten();
		} else {
			return super.getTheDataFor(pageName);
		}
	}

	public ParameterHashtable getTheDataForPackformatBearbeiten() {
		String[] descriptor = new String[] {
			"Format", "format", "FixedDecimal", "fuellhoehe", "Integer", "gewichtpackmaterial"
		};
		ParameterHashtable data = new ParameterHashtable(descriptor);
		data.putFormat("format", getFormat());
		// super.getFüllhöhe sends the stored value, so the page shows a null or zero fill height
		// as it is rather than the defaults 1 or 10.
		data.putFixedDecimal("fuellhoehe", super.getFüllhöhe());
		data.putInteger("gewichtpackmaterial", getGrammGewicht());
		return data;
	}

	public void storeTheDataFor(String pageName, ParameterHashtable data) {
		MsSystem.println("Packformat - storeTheDataFor: " + pageName);
		if (pageName.equalsIgnoreCase("PackformatBearbeitenFrame")) {
			storeTheDataForPackformatBearbeiten(data);
		} else {
			super.storeTheDataFor(pageName, data);
		}
	}

	public void storeTheDataForPackformatBearbeiten(ParameterHashtable data) {
		setFormat(data.getFormat("format"));
		setFüllhöhe(data.getFixedDecimal("fuellhoehe"));
		setGrammGewicht(data.getInteger("gewichtpackmaterial"));
		this.updateDatabase();
	}

	public String tableName() {
		return getFormatSpezifikation() + "|" + getGrammGewichtString();
	}

	/** Im Frame SpezifikationKuvertiermaterial zusätzlich mit Füllhöhe */
	public String tableName(String frameName) {
		if (frameName.equalsIgnoreCase("SpezifikationKuvertiermaterialFrame")) {
			return getFormatSpezifikation() + "|" + getFüllhöheString() + "|" + getGrammGewichtString();
		} else {
			return super.tableName(frameName);
		}
	}
	/**
	 * No stored fill height yields 1 and a stored zero yields 10. These defaults are new objects
	 * on each call, so changing them does not alter the stored value.
	 */
	public MsFixedDecimal getFüllhöhe() {
		if (super.getFüllhöhe() == null) return new MsFixedDecimal("1");
		if (super.getFüllhöhe().isZero()) return new MsFixedDecimal("10");
		return super.getFüllhöhe();
	}
}
