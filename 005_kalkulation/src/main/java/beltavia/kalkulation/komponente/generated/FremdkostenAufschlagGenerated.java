package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.KalkulationsBereich;
import beltavia.system.MsChilds;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsProzent;

abstract public class FremdkostenAufschlagGenerated extends AbstractKalkulationsObject
{
	/**
	 * The percentage starts as a fresh MsProzent, so it is non-null until a setter stores null.
	 * _bereich starts as null.
	 */
	protected MsFixedDecimal _prozent = new MsProzent();
	protected KalkulationsBereich _bereich;
	
	public FremdkostenAufschlagGenerated()
	{		
	}
	
	public FremdkostenAufschlagGenerated(Integer id)
	{
		this();
		setId(id);
	}
	
	public FremdkostenAufschlagGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}
	
	@Override
	public MsChilds childs()
	{
		MsChilds childs = super.childs();
		// These child names sit next to the ivar names declared in ivars(). When adding a field,
		// extend both lists.
		childs.add("Prozent", _prozent);
		childs.add("Bereich", _bereich);
		return childs;
	}

	/**
	 * Get-Methode fuer den KalkulationsBereich des Objektes. Dieses Objekt muss
	 * nicht von der Datenbank geladen sein; es wird bei Bedarf ueber die
	 * Datenbank der Kalkulation geladen.
	 * 
	 * @return KalkulationsBereich - Das Objekt
	 */
	public KalkulationsBereich getBereich()
	{
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_bereich);
		// The load above runs on every call, so setBereich may store a reference that has not been
		// loaded yet.
		return _bereich;
	}
	
	public MsFixedDecimal getProzent() { return _prozent; }
	@Override
	public String infoString()
	{
		return super.infoString();
	}
	
	@Override
	public MsIvars ivars()
	{
		MsIvars ivars = super.ivars();
		// Each entry holds the declared class name and the field name without its underscore.
		ivars.add("beltavia.system.MsProzent", "prozent");
		ivars.add("beltavia.kalkulation.komponente.KalkulationsBereich", "bereich");

		return ivars;
	}
	
	/**
	 * Set-Methode fuer das KalkulationsBereich-Objekt des Objektes.
	 * 
	 * @param kalkulationsBereich - Der uebergebene Bereich
	 */
	public void setBereich(KalkulationsBereich kalkulationsBereich)
	{
		_bereich = kalkulationsBereich;
	}
	
	public void setProzent(MsFixedDecimal val) { _prozent = val; }
	
	/**
	 * Both overloads store the passed object itself, replacing the previous percentage instance.
	 */
	public void setProzent(MsProzent val) { _prozent = val; }
}
