/*
 * Carries five attributes: MsInteger umfang and sätze, an MsFormat endformat, and references to a
 * VerkUmfangTyp and a VerkFarbigkeit. It lists all five with the framework in childs() and
 * ivars(), in the same order. The three value fields use holders created with the instance. The
 * two reference fields start null and go through the Verkauf database's queryLoadObject each time
 * their getters run. The remaining overrides forward to AbstractVerkaufsObject.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsFormat;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.AbstractVerkaufsObject;
import beltavia.verkauf.komponente.VerkFarbigkeit;
import beltavia.verkauf.komponente.VerkUmfangTyp;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkPositionKennzeichnungGenerated extends AbstractVerkaufsObject
{
	protected MsInteger		_umfang			= new MsInteger();
	/**
	 * Left null until setUmfangTyp assigns it, and getUmfangTyp still passes it to
	 * queryLoadObject.
	 */
	protected VerkUmfangTyp	_umfangTyp;
	protected MsInteger		_sätze			= new MsInteger();
	/**
	 * Has only a holder-replacing setter, so changing the format in place means mutating the
	 * object returned by getEndformat.
	 */
	protected MsFormat		_endformat		= new MsFormat();
	protected VerkFarbigkeit	_farbigkeit;

	public VerkPositionKennzeichnungGenerated()
	{
		super();
	}

	public VerkPositionKennzeichnungGenerated(final Integer dbId)
	{
		this();
		setId(dbId);
	}

	public VerkPositionKennzeichnungGenerated(final MsObject parent)
	{
		this();
		setParent(parent);
	}

	public MsInteger getUmfang()
	{
		return _umfang;
	}

	/**
	 * Replacing the holder shares the caller's MsInteger. The Integer and int overloads write into
	 * the current holder and throw NullPointerException if null was set here.
	 */
	public void setUmfang(final MsInteger umfang)
	{
		_umfang = umfang;
	}

	public void setUmfang(final Integer _umfang)
	{
		this._umfang.set(_umfang);
	}

	public void setUmfang(final int _umfang)
	{
		this._umfang.set(_umfang);
	}

	/**
	 * queryLoadObject runs on each call, not just the first, so repeated reads each reach the
	 * database layer.
	 */
	public VerkUmfangTyp getUmfangTyp()
	{
		final Verkauf verkauf = Verkauf.getVerkauf();
		verkauf.getDatabase().queryLoadObject(_umfangTyp);
		return _umfangTyp;
	}

	public void setUmfangTyp(final VerkUmfangTyp umfangTyp)
	{
		_umfangTyp = umfangTyp;
	}

	public MsInteger getSätze()
	{
		return _sätze;
	}

	public void setSätze(final MsInteger sätze)
	{
		_sätze = sätze;
	}

	public void setSätze(final Integer _sätze)
	{
		this._sätze.set(_sätze);
	}

	public void setSätze(final int _sätze)
	{
		this._sätze.set(_sätze);
	}

	public MsFormat getEndformat()
	{
		return _endformat;
	}

	public void setEndformat(final MsFormat endformat)
	{
		_endformat = endformat;
	}

	/**
	 * Follows the same pattern as getUmfangTyp: the stored reference is handed to queryLoadObject
	 * before it is returned.
	 */
	public VerkFarbigkeit getFarbigkeit()
	{
		final Verkauf verkauf = Verkauf.getVerkauf();
		verkauf.getDatabase().queryLoadObject(_farbigkeit);
		return _farbigkeit;
	}

	public void setFarbigkeit(final VerkFarbigkeit farbigkeit)
	{
		_farbigkeit = farbigkeit;
	}

	/**
	 * The five names must stay aligned with ivars(), which lists the same fields in the same
	 * order.
	 */
	@Override
	public MsChilds childs()
	{
		final MsChilds result = super.childs();
		result.add("Umfang", _umfang);
		result.add("UmfangTyp", _umfangTyp);
		result.add("Sätze", _sätze);
		result.add("Endformat", _endformat);
		result.add("Farbigkeit", _farbigkeit);
		return result;
	}

	@Override
	public MsIvars ivars()
	{
		final MsIvars result = super.ivars();
		result.add("beltavia.system.MsInteger", "umfang");
		result.add("beltavia.verkauf.komponente.VerkUmfangTyp", "umfangTyp");
		result.add("beltavia.system.MsInteger", "sätze");
		result.add("beltavia.system.MsFormat", "endformat");
		result.add("beltavia.verkauf.komponente.VerkFarbigkeit", "farbigkeit");
		return result;
	}

	@Override
	public void importData(final ImportedData importedWrapper, final XmlElement xmlElement)
	{
		super.importData(importedWrapper, xmlElement);
	}

	public NamedObjectIds getAlleFelder()
	{
		return super.getAlleFelder();
	}

	@Override
	public String getAsListenElement(final ListenElement element)
	{
		return super.getAsListenElement(element);
	}

	@Override
	public String infoString()
	{
		return super.infoString();
	}

}
