/*
 * Describes an accounting period with a date, a number, a date range, an export date, a
 * business-year reference, a Fibu reference and its own bookings collection. Value fields start as
 * fresh objects, and their getters return them directly. The two references start null and pass
 * through the database's queryLoadObject on each get. childs and ivars list the seven fields in
 * the same order, under capitalised keys and under class plus field names respectively.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractFibu;
import beltavia.buchhaltung.komponente.BuhaBuchungen;
import beltavia.buchhaltung.komponente.BuhaGeschue4ftsjahr;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

@SuppressWarnings("non-final")
public abstract class BuhaPeriodeGenerated extends MsObject {

	/**
	 * Initialised here, so getDatum returns an object unless setDatum was given null; the same
	 * holds for _nummer, _zeitraum and _export.
	 */
	protected MsDate _datum = new MsDate();
	
	protected MsInteger _nummer = new MsInteger();

	protected MsDateRange _zeitraum = new MsDateRange();

	/**
	 * Unlike the value fields, this reference has no initial object until setGeschäftsJahr is
	 * called.
	 */
	protected BuhaGeschue4ftsjahr _geschäftsJahr;

	protected MsDate _export = new MsDate();

	protected BuhaAbstractFibu _fibu;

	/**
	 * Created with this as parent during field initialisation, which runs before any constructor
	 * body, so it already exists when the id or parent constructors call setId or setParent.
	 */
	protected BuhaBuchungen _buchungen = new BuhaBuchungen(this);

	public BuhaPeriodeGenerated() {
	}

	public BuhaPeriodeGenerated(final Integer id) {
		this();
		setId(id);
	}

	public BuhaPeriodeGenerated(final MsObject parent) {
		this();
		setParent(parent);
	}

	public MsDate getDatum() {
		return _datum;
	}

	public void setDatum(final MsDate datum) {
		_datum = datum;
	}
	
	public MsInteger getNummer() {
		return _nummer;
	}

	/**
	 * Replaces the object, so a caller still holding the old MsInteger from getNummer stops seeing
	 * changes; the Integer and int overloads instead call set on the current object.
	 */
	public void setNummer(final MsInteger nummer) {
		_nummer = nummer;
	}

	public void setNummer(final Integer nummer) {
		_nummer.set(nummer);
	}

	public void setNummer(final int nummer) {
		_nummer.set(nummer);
	}
	
	public MsDateRange getZeitraum() {
		return _zeitraum;
	}

	public void setZeitraum(final MsDateRange zeitraum) {
		_zeitraum = zeitraum;
	}
	
	public BuhaGeschue4ftsjahr getGeschäftsJahr() {
		MsSystem.getDatabase().queryLoadObject(_geschäftsJahr);
		return _geschäftsJahr;
	}

	public void setGeschäftsJahr(final BuhaGeschue4ftsjahr geschäftsfahr) {
		_geschäftsJahr = geschäftsfahr;
	}

	public MsDate getExport() {
		return _export;
	}

	public void setExport(final MsDate export) {
		_export = export;
	}

	public abstract void initFibu();

	public BuhaAbstractFibu getFibu() {
		MsSystem.getDatabase().queryLoadObject(_fibu);
		return _fibu;
	}

	public void setFibu(final BuhaAbstractFibu fibu) {
		_fibu = fibu;
	}
	
	/**
	 * Does not swap the field: the given collection is handed to fillFrom on the existing
	 * _buchungen, which was created with this as parent.
	 */
	public void setBuchungen(final MsCollection buchungen) {
		_buchungen.fillFrom(buchungen);
	}

	public BuhaBuchungen getBuchungen() {
		return _buchungen;
	}

	public MsChilds childs() {
		final MsChilds childs = super.childs();
		childs.add("Datum", _datum);
		childs.add("Nummer", _nummer);
		childs.add("Zeitraum", _zeitraum);
		childs.add("GeschäftsJahr", _geschäftsJahr);
		childs.add("Export", _export);
		childs.add("Fibu", _fibu);
		childs.add("Buchungen", _buchungen);
		return childs;
	}

	public MsIvars ivars() {
		final MsIvars result = super.ivars();
		result.add("beltavia.system.MsDate", "datum");
		result.add("beltavia.system.MsInteger", "nummer");
		result.add("beltavia.system.MsDateRange", "zeitraum");
		result.add("beltavia.buchhaltung.komponente.BuhaGeschue4ftsjahr", "geschäftsJahr");
		result.add("beltavia.system.MsDate", "export");
		result.add("beltavia.buchhaltung.komponente.BuhaAbstractFibu", "fibu");
		result.add("beltavia.buchhaltung.komponente.BuhaBuchungen", "buchungen");
		return result;
	}

	public void importData(final ImportedData arg, final XmlElement element) {
		super.importData(arg, element);
	}

	public NamedObjectIds getAlleFelder() {
		return super.getAlleFelder();
	}

	public String getAsListenElement(final ListenElement element) {
		return super.getAsListenElement(element);
	}

	public String infoString() {
		return super.infoString();
	}

}
