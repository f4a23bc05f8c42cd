package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractDTASatz;
import beltavia.geldverkehr.komponente.DTA_row;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

/**
 * @generated
 */
public abstract class DTA_CGenerated extends AbstractDTASatz {
	protected DTA_row _satzlänge;
	protected DTA_row _satzart;
	protected DTA_row _blzAbs;
	protected DTA_row _blzEmpf;
	protected DTA_row _kontoNrEmpf;
	protected DTA_row _empty13;
	protected DTA_row _textSchlüssel;
	protected DTA_row _textSchlsselErg;
	protected DTA_row _empty1;
	protected DTA_row _zero11;
	protected DTA_row _blzKredInstAbs;
	protected DTA_row _kontoNrAbs;
	protected DTA_row _euroBetrag;
	protected DTA_row _empty3;
	protected DTA_row _nameEmpf;
	protected DTA_row _empty8;
	protected DTA_row _nameAbs;
	protected DTA_row _verwendZweck;
	protected DTA_row _währungsKz;
	protected DTA_row _empty2;
	protected DTA_row _erweiterungsteil;
	protected DTA_row _filler;

	/**
	 * @generated
	 */
	public DTA_CGenerated () {
		super();
	}

	/**
	 * @generated
	 */
	public DTA_CGenerated (Integer id) {
		super(id);
	}

	/**
	 * @generated
	 */
	public DTA_CGenerated (MsObject parent) {
		super(parent);

		_satzlänge = new DTA_row (this);
		_satzart = new DTA_row (this);
		_blzAbs = new DTA_row (this);
		_blzEmpf = new DTA_row (this);
		_kontoNrEmpf = new DTA_row (this);
		_empty13 = new DTA_row (this);
		_textSchlüssel = new DTA_row (this);
		_textSchlsselErg = new DTA_row (this);
		_empty1 = new DTA_row (this);
		_zero11 = new DTA_row (this);
		_blzKredInstAbs = new DTA_row (this);
		_kontoNrAbs = new DTA_row (this);
		_euroBetrag = new DTA_row (this);
		_empty3 = new DTA_row (this);
		_nameEmpf = new DTA_row (this);
		_empty8 = new DTA_row (this);
		_nameAbs = new DTA_row (this);
		_verwendZweck = new DTA_row (this);
		_währungsKz = new DTA_row (this);
		_empty2 = new DTA_row (this);
		_erweiterungsteil = new DTA_row (this);
		_filler = new DTA_row (this);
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
	public DTA_row getBlzAbs () {

		return _blzAbs;

	}

	/**
	 * @generated
	 */
	public void setBlzAbs (DTA_row row) {
		_blzAbs = row;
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
	public DTA_row getKontoNrEmpf () {

		return _kontoNrEmpf;

	}

	/**
	 * @generated
	 */
	public void setKontoNrEmpf (DTA_row row) {
		_kontoNrEmpf = row;
	}

	/**
	 * @generated
	 */
	public DTA_row getEmpty13 () {

		return _empty13;

	}

	/**
	 * @generated
	 */
	public void setEmpty13 (DTA_row row) {
		_empty13 = row;
	}

	/**
	 * @generated
	 */
	public DTA_row getTextSchlüssel () {

		return _textSchlüssel;

	}

	/**
	 * @generated
	 */
	public void setTextSchlüssel (DTA_row row) {
		_textSchlüssel = row;
	}

	/**
	 * @generated
	 */
	public DTA_row getTextSchlsselErg () {

		return _textSchlsselErg;

	}

	/**
	 * @generated
	 */
	public void setTextSchlsselErg (DTA_row row) {
		_textSchlsselErg = row;
	}

	/**
	 * @generated
	 */
	public DTA_row getEmpty1 () {

		return _empty1;

	}

	/**
	 * @generated
	 */
	public void setEmpty1 (DTA_row row) {
		_empty1 = row;
	}

	/**
	 * @generated
	 */
	public DTA_row getZero11 () {

		return _zero11;

	}

	/**
	 * @generated
	 */
	public void setZero11 (DTA_row row) {
		_zero11 = row;
	}

	/**
	 * @generated
	 */
	public DTA_row getBlzKredInstAbs () {

		return _blzKredInstAbs;

	}

	/**
	 * @generated
	 */
	public void setBlzKredInstAbs (DTA_row row) {
		_blzKredInstAbs = row;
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
	public DTA_row getEuroBetrag () {

		return _euroBetrag;

	}

	/**
	 * @generated
	 */
	public void setEuroBetrag (DTA_row row) {
		_euroBetrag = row;
	}

	/**
	 * @generated
	 */
	public DTA_row getEmpty3 () {

		return _empty3;

	}

	/**
	 * @generated
	 */
	public void setEmpty3 (DTA_row row) {
		_empty3 = row;
	}

	/**
	 * @generated
	 */
	public DTA_row getNameEmpf () {

		return _nameEmpf;

	}

	/**
	 * @generated
	 */
	public void setNameEmpf (DTA_row row) {
		_nameEmpf = row;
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
	public DTA_row getVerwendZweck () {

		return _verwendZweck;

	}

	/**
	 * @generated
	 */
	public void setVerwendZweck (DTA_row row) {
		_verwendZweck = row;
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

	/**
	 * @generated
	 */
	public DTA_row getEmpty2 () {

		return _empty2;

	}

	/**
	 * @generated
	 */
	public void setEmpty2 (DTA_row row) {
		_empty2 = row;
	}

	/**
	 * @generated
	 */
	public DTA_row getErweiterungsteil () {

		return _erweiterungsteil;

	}

	/**
	 * @generated
	 */
	public void setErweiterungsteil (DTA_row row) {
		_erweiterungsteil = row;
	}

	/**
	 * @generated
	 */
	public DTA_row getFiller () {

		return _filler;

	}

	/**
	 * @generated
	 */
	public void setFiller (DTA_row row) {
		_filler = row;
	}

	public MsChilds childs() {

		MsChilds childs = super.childs();

		childs.add("Satzlänge", _satzlänge);
		childs.add("Satzart", _satzart);
		childs.add("BlzAbs", _blzAbs);
		childs.add("BlzEmpf", _blzEmpf);
		childs.add("KontoNrEmpf", _kontoNrEmpf);
		childs.add("Empty13", _empty13);
		childs.add("TextSchlüssel", _textSchlüssel);
		childs.add("TextSchlsselErg", _textSchlsselErg);
		childs.add("Empty1", _empty1);
		childs.add("Zero11", _zero11);
		childs.add("BlzKredInstAbs", _blzKredInstAbs);
		childs.add("KontoNrAbs", _kontoNrAbs);
		childs.add("EuroBetrag", _euroBetrag);
		childs.add("Empty3", _empty3);
		childs.add("NameEmpf", _nameEmpf);
		childs.add("Empty8", _empty8);
		childs.add("NameAbs", _nameAbs);
		childs.add("VerwendZweck", _verwendZweck);
		childs.add("WährungsKz", _währungsKz);
		childs.add("Empty2", _empty2);
		childs.add("Erweiterungsteil", _erweiterungsteil);
		childs.add("Filler", _filler);

		return childs;
	}

	public MsIvars ivars() {

		MsIvars ivars = super.ivars();

		ivars.add("beltavia.geldverkehr.komponente.DTA_row","satzlänge");
		ivars.add("beltavia.geldverkehr.komponente.DTA_row","satzart");
		ivars.add("beltavia.geldverkehr.komponente.DTA_row","blzAbs");
		ivars.add("beltavia.geldverkehr.komponente.DTA_row","blzEmpf");
		ivars.add("beltavia.geldverkehr.komponente.DTA_row","kontoNrEmpf");
		ivars.add("beltavia.geldverkehr.komponente.DTA_row","empty13");
		ivars.add("beltavia.geldverkehr.komponente.DTA_row","textSchlüssel");
		ivars.add("beltavia.geldverkehr.komponente.DTA_row","textSchlsselErg");
		ivars.add("beltavia.geldverkehr.komponente.DTA_row","empty1");
		ivars.add("beltavia.geldverkehr.komponente.DTA_row","zero11");
		ivars.add("beltavia.geldverkehr.komponente.DTA_row","blzKredInstAbs");
		ivars.add("beltavia.geldverkehr.komponente.DTA_row","kontoNrAbs");
		ivars.add("beltavia.geldverkehr.komponente.DTA_row","euroBetrag");
		ivars.add("beltavia.geldverkehr.komponente.DTA_row","empty3");
		ivars.add("beltavia.geldverkehr.komponente.DTA_row","nameEmpf");
		ivars.add("beltavia.geldverkehr.komponente.DTA_row","empty8");
		ivars.add("beltavia.geldverkehr.komponente.DTA_row","nameAbs");
		ivars.add("beltavia.geldverkehr.komponente.DTA_row","verwendZweck");
		ivars.add("beltavia.geldverkehr.komponente.DTA_row","währungsKz");
		ivars.add("beltavia.geldverkehr.komponente.DTA_row","empty2");
		ivars.add("beltavia.geldverkehr.komponente.DTA_row","erweiterungsteil");
		ivars.add("beltavia.geldverkehr.komponente.DTA_row","filler");

		return ivars;
	}

	public String infoString() {
		return super.infoString();
	}

}
