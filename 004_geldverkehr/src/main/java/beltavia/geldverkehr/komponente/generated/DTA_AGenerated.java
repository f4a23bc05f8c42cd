package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractDTASatz;
import beltavia.geldverkehr.komponente.DTA_row;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

/**
 * @generated
 */
public abstract class DTA_AGenerated extends AbstractDTASatz {
	protected DTA_row _satzlänge;
	protected DTA_row _satzart;
	protected DTA_row _kennzeichen;
	protected DTA_row _blzEmpf;
	protected DTA_row _empty8;
	protected DTA_row _nameAbs;
	protected DTA_row _dateErstellung;
	protected DTA_row _empty4;
	protected DTA_row _kontoNrAbs;
	protected DTA_row _referenzNr;
	protected DTA_row _empty15;
	protected DTA_row _datumAusf;
	protected DTA_row _empty24;
	protected DTA_row _währungsKz;

	/**
	 * @generated
	 */
	public DTA_AGenerated () {
		super();
	}

	/**
	 * @generated
	 */
	public DTA_AGenerated (Integer id) {
		super(id);
	}

	/**
	 * @generated
	 */
	public DTA_AGenerated (MsObject parent) {
		super(parent);

		_satzlänge = new DTA_row (this);
		_satzart = new DTA_row (this);
		_kennzeichen = new DTA_row (this);
		_blzEmpf = new DTA_row (this);
		_empty8 = new DTA_row (this);
		_nameAbs = new DTA_row (this);
		_dateErstellung = new DTA_row (this);
		_empty4 = new DTA_row (this);
		_kontoNrAbs = new DTA_row (this);
		_referenzNr = new DTA_row (this);
		_empty15 = new DTA_row (this);
		_datumAusf = new DTA_row (this);
		_empty24 = new DTA_row (this);
		_währungsKz = new DTA_row (this);
	}

	/**
	 * @generated
	 */
	public DTA_row getSatzlänge () {

		return _satzlänge;

	}

	/**
	 * @generated
	 */
	public void setSatzlänge (DTA_row row) {
		_satzlänge = row;
	}

	/**
	 * @generated
	 */
	public DTA_row getSatzart () {

		return _satzart;

	}

	/**
	 * @generated
	 */
	public void setSatzart (DTA_row row) {
		_satzart = row;
	}

	/**
	 * @generated
	 */
	public DTA_row getKennzeichen () {

		return _kennzeichen;

	}

	/**
	 * @generated
	 */
	public void setKennzeichen (DTA_row row) {
		_kennzeichen = row;
	}

	/**
	 * @generated
	 */
	public DTA_row getBlzEmpf () {

		return _blzEmpf;

	}

	/**
	 * @generated
	 */
	public void setBlzEmpf (DTA_row row) {
		_blzEmpf = row;
	}

	/**
	 * @generated
	 */
	public DTA_row getEmpty8 () {

		return _empty8;

	}

	/**
	 * @generated
	 */
	public void setEmpty8 (DTA_row row) {
		_empty8 = row;
	}

	/**
	 * @generated
	 */
	public DTA_row getNameAbs () {

		return _nameAbs;

	}

	/**
	 * @generated
	 */
	public void setNameAbs (DTA_row row) {
		_nameAbs = row;
	}

	/**
	 * @generated
	 */
	public DTA_row getDateErstellung () {

		return _dateErstellung;

	}

	/**
	 * @generated
	 */
	public void setDateErstellung (DTA_row row) {
		_dateErstellung = row;
	}

	/**
	 * @generated
	 */
	public DTA_row getEmpty4 () {

		return _empty4;

	}

	/**
	 * @generated
	 */
	public void setEmpty4 (DTA_row row) {
		_empty4 = row;
	}

	/**
	 * @generated
	 */
	public DTA_row getKontoNrAbs () {

		return _kontoNrAbs;

	}

	/**
	 * @generated
	 */
	public void setKontoNrAbs (DTA_row row) {
		_kontoNrAbs = row;
	}

	/**
	 * @generated
	 */
	public DTA_row getReferenzNr () {

		return _referenzNr;

	}

	/**
	 * @generated
	 */
	public void setReferenzNr (DTA_row row) {
		_referenzNr = row;
	}

	/**
	 * @generated
	 */
	public DTA_row getEmpty15 () {

		return _empty15;

	}

	/**
	 * @generated
	 */
	public void setEmpty15 (DTA_row row) {
		_empty15 = row;
	}

	/**
	 * @generated
	 */
	public DTA_row getDatumAusf () {

		return _datumAusf;

	}

	/**
	 * @generated
	 */
	public void setDatumAusf (DTA_row row) {
		_datumAusf = row;
	}

	/**
	 * @generated
	 */
	public DTA_row getEmpty24 () {

		return _empty24;

	}

	/**
	 * @generated
	 */
	public void setEmpty24 (DTA_row row) {
		_empty24 = row;
	}

	/**
	 * @generated
	 */
	public DTA_row getWährungsKz () {

		return _währungsKz;

	}

	/**
	 * @generated
	 */
	public void setWährungsKz (DTA_row row) {
		_währungsKz = row;
	}

	public MsChilds childs() {

		MsChilds childs = super.childs();

		childs.add("Satzlänge", _satzlänge);
		childs.add("Satzart", _satzart);
		childs.add("Kennzeichen", _kennzeichen);
		childs.add("BlzEmpf", _blzEmpf);
		childs.add("Empty8", _empty8);
		childs.add("NameAbs", _nameAbs);
		childs.add("DateErstellung", _dateErstellung);
		childs.add("Empty4", _empty4);
		childs.add("KontoNrAbs", _kontoNrAbs);
		childs.add("ReferenzNr", _referenzNr);
		childs.add("Empty15", _empty15);
		childs.add("DatumAusf", _datumAusf);
		childs.add("Empty24", _empty24);
		childs.add("WährungsKz", _währungsKz);

		return childs;
	}

	public MsIvars ivars() {

		MsIvars ivars = super.ivars();

		ivars.add("beltavia.geldverkehr.komponente.DTA_row","satzlänge");
		ivars.add("beltavia.geldverkehr.komponente.DTA_row","satzart");
		ivars.add("beltavia.geldverkehr.komponente.DTA_row","kennzeichen");
		ivars.add("beltavia.geldverkehr.komponente.DTA_row","blzEmpf");
		ivars.add("beltavia.geldverkehr.komponente.DTA_row","empty8");
		ivars.add("beltavia.geldverkehr.komponente.DTA_row","nameAbs");
		ivars.add("beltavia.geldverkehr.komponente.DTA_row","dateErstellung");
		ivars.add("beltavia.geldverkehr.komponente.DTA_row","empty4");
		ivars.add("beltavia.geldverkehr.komponente.DTA_row","kontoNrAbs");
		ivars.add("beltavia.geldverkehr.komponente.DTA_row","referenzNr");
		ivars.add("beltavia.geldverkehr.komponente.DTA_row","empty15");
		ivars.add("beltavia.geldverkehr.komponente.DTA_row","datumAusf");
		ivars.add("beltavia.geldverkehr.komponente.DTA_row","empty24");
		ivars.add("beltavia.geldverkehr.komponente.DTA_row","währungsKz");

		return ivars;
	}

	public String infoString() {
		return super.infoString();
	}

}
