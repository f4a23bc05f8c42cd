/*
 * Keeps one object's set of typed values (a tolerance amount, several strings, a number, a date)
 * and an optional reference to a BankKonto, and exposes them to the framework through childs() and
 * ivars(). Both methods start from the superclass result and then append this class's fields in
 * the same order. getBankKonto asks the component's database to load the referenced account before
 * returning it. Setters come in two forms: one replaces the wrapper object, the other writes a
 * plain value into the wrapper that is already there.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractGeldverkehrObject;
import beltavia.geldverkehr.komponente.BankKonto;
import beltavia.geldverkehr.komponente.Geldverkehr;
import beltavia.system.MsAmount;
import beltavia.system.MsChilds;
import beltavia.system.MsDate;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public abstract class ParameterGenerated extends AbstractGeldverkehrObject
{
	/**
	 * Wrapper fields start as new empty objects, so their getters never return null and the
	 * String/int setters can call set on them at once.
	 */
	protected MsAmount _skontoToleranz = new MsAmount();
	protected MsString _exportVerzeichnis = new MsString();
	protected MsString _importVerzeichnis = new MsString();
	protected MsInteger _dtaExportNummer = new MsInteger();
	protected MsString _dtaExportName = new MsString();
	protected MsString _dtaImportName = new MsString();
	protected MsString _adresse = new MsString();
	protected MsDate _tagesDatum = new MsDate();
	/**
	 * Stays null until setBankKonto is called, unlike the wrapper fields above.
	 */
	protected BankKonto _bankKonto;

	/**
	 * Runs the no-arg constructor first, so the superclass and the field initializers are in place
	 * before the id is assigned.
	 */
	public ParameterGenerated( Integer id )
	{
		this();
		setId( id );
	}

	public ParameterGenerated()
	{
		super();
	}

	/**
	 * Same pattern as the id constructor: full construction first, then the parent link.
	 */
	public ParameterGenerated( MsObject parent )
	{
		this();
		setParent( parent );
	}

	public MsChilds childs()
	{
		// Superclass entries come first; each field is then added under a capitalised name, and
		// _bankKonto is added even while it is still null.
		MsChilds result = super.childs();
		result.add( "SkontoToleranz", _skontoToleranz );
		result.add( "ExportVerzeichnis", _exportVerzeichnis );
		result.add( "ImportVerzeichnis", _importVerzeichnis );
		result.add( "DtaExportNummer", _dtaExportNummer );
		result.add( "DtaExportName", _dtaExportName );
		result.add( "DtaImportName", _dtaImportName );
		result.add( "Adresse", _adresse );
		result.add( "TagesDatum", _tagesDatum );
		result.add( "BankKonto", _bankKonto );
		return result;
	}

	public MsString getAdresse()
	{
		return _adresse;
	}

	public BankKonto getBankKonto()
	{
		( ( MsKomponentenObject ) ( Geldverkehr.getGeldverkehr() ) ).getDatabase().queryLoadObject( _bankKonto );
		return _bankKonto;
	}

	public MsString getDtaExportName()
	{
		return _dtaExportName;
	}

	public MsInteger getDtaExportNummer()
	{
		return _dtaExportNummer;
	}

	public MsString getDtaImportName()
	{
		return _dtaImportName;
	}

	public MsString getExportVerzeichnis()
	{
		return _exportVerzeichnis;
	}

	public MsString getImportVerzeichnis()
	{
		return _importVerzeichnis;
	}

	public MsAmount getSkontoToleranz()
	{
		return _skontoToleranz;
	}

	public MsDate getTagesDatum()
	{
		return _tagesDatum;
	}

	public String infoString()
	{
		return super.infoString();
	}

	public MsIvars ivars()
	{
		// Registers pairs of a fully qualified type name and a field name without the underscore,
		// in the same order as childs(); a new field must be added in both places.
		MsIvars result = super.ivars();
		result.add( "beltavia.system.MsAmount", "skontoToleranz" );
		result.add( "beltavia.system.MsString", "exportVerzeichnis" );
		result.add( "beltavia.system.MsString", "importVerzeichnis" );
		result.add( "beltavia.system.MsInteger", "dtaExportNummer" );
		result.add( "beltavia.system.MsString", "dtaExportName" );
		result.add( "beltavia.system.MsString", "dtaImportName" );
		result.add( "beltavia.system.MsString", "adresse" );
		result.add( "beltavia.system.MsDate", "tagesDatum" );
		result.add( "beltavia.geldverkehr.komponente.BankKonto", "bankKonto" );
		return result;
	}

	/**
	 * Swaps in the caller's wrapper, so a wrapper obtained earlier from getAdresse is no longer
	 * the field.
	 */
	public void setAdresse( MsString adresse )
	{
		_adresse = adresse;
	}

	/**
	 * Calls set on the existing wrapper instead of replacing it, so references obtained earlier
	 * from getAdresse still point at the field.
	 */
	public void setAdresse( String adresse )
	{
		_adresse.set( adresse );
	}

	/**
	 * Stores the reference only; the database load happens later in getBankKonto.
	 */
	public void setBankKonto( BankKonto bankKonto )
	{
		_bankKonto = bankKonto;
	}

	public void setDtaExportName( MsString dtaExportName )
	{
		_dtaExportName = dtaExportName;
	}

	public void setDtaExportName( String dtaExportName )
	{
		_dtaExportName.set( dtaExportName );
	}

	public void setDtaExportNummer( MsInteger dtaExportNummer )
	{
		_dtaExportNummer = dtaExportNummer;
	}

	/**
	 * The int and Integer overloads both write into the existing MsInteger; the MsInteger overload
	 * above replaces it.
	 */
	public void setDtaExportNummer( int dtaExportNummer )
	{
		_dtaExportNummer.set( dtaExportNummer );
	}

	public void setDtaExportNummer( Integer dtaExportNummer )
	{
		_dtaExportNummer.set( dtaExportNummer );
	}

	public void setDtaImportName( MsString dtaImportName )
	{
		_dtaImportName = dtaImportName;
	}

	public void setDtaImportName( String dtaImportName )
	{
		_dtaImportName.set( dtaImportName );
	}

	public void setExportVerzeichnis( MsString exportVerzeichnis )
	{
		_exportVerzeichnis = exportVerzeichnis;
	}

	public void setExportVerzeichnis( String exportVerzeichnis )
	{
		_exportVerzeichnis.set( exportVerzeichnis );
	}

	public void setImportVerzeichnis( MsString importVerzeichnis )
	{
		_importVerzeichnis = importVerzeichnis;
	}

	public void setImportVerzeichnis( String importVerzeichnis )
	{
		_importVerzeichnis.set( importVerzeichnis );
	}

	/**
	 * SkontoToleranz and TagesDatum have only wrapper-replacing setters, with no plain-value form.
	 */
	public void setSkontoToleranz( MsAmount skontoToleranz )
	{
		_skontoToleranz = skontoToleranz;
	}

	public void setTagesDatum( MsDate tagesDatum )
	{
		_tagesDatum = tagesDatum;
	}

}
