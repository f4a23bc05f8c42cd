/*
 * Extends AbstractItem with _preis, _provisionsId and two text holders, _provisionsName and
 * _provisionsNummer, each reachable through getters and setters. The text fields have two setters:
 * one swaps in a new MsString, the other writes a String into the current holder. childs() and
 * ivars() append the four fields after the inherited ones, in the same order. The no-argument and
 * id constructors create all four holders; the parent constructor creates none.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.AbstractItem;
import beltavia.system.MsAmount;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ObjectId;

public abstract class AbstractProvisionItemGenerated extends AbstractItem
	{
	protected MsAmount _preis;

	protected ObjectId _provisionsId;

	protected MsString _provisionsName;

	protected MsString _provisionsNummer;

	public AbstractProvisionItemGenerated( )
		{
		_preis = new MsAmount( );
		_provisionsId = new ObjectId( );
		_provisionsName = new MsString( );
		_provisionsNummer = new MsString( );
		}
		
	public AbstractProvisionItemGenerated( Integer id )
		{
		super( id );
		_preis = new MsAmount( );
		_provisionsId = new ObjectId( );
		_provisionsName = new MsString( );
		_provisionsNummer = new MsString( );
	}
	
	public AbstractProvisionItemGenerated( MsObject parent )
		{
		super( parent );
		}

	public MsAmount getPreis()
	{
		return _preis;
	}
	
	public void setPreis(MsAmount preis)
	{
		_preis = preis;
	}

	public ObjectId getProvisionsId()
	{
		return _provisionsId;
	}
	
	public void setProvisionsId(ObjectId provisionsId)
	{
		_provisionsId = provisionsId;
	}

	public MsString getProvisionsName()
	{
		return _provisionsName;
	}
	
	public void setProvisionsName(MsString provisionsName)
	{
		_provisionsName = provisionsName;
	}

	/**
	 * Writes into whatever holder _provisionsName currently points to, including one handed in
	 * through setProvisionsName(MsString), so the caller's object changes too;
	 * setProvisionsNummer(String) behaves the same way.
	 */
	public void setProvisionsName(String provisionsName)
	{
		_provisionsName.set(provisionsName);
	}

	public MsString getProvisionsNummer()
	{
		return _provisionsNummer;
	}
	
	public void setProvisionsNummer(MsString provisionsNummer)
	{
		_provisionsNummer = provisionsNummer;
	}

	public void setProvisionsNummer(String provisionsNummer)
	{
		_provisionsNummer.set(provisionsNummer);
	}

	/**
	 * Adds Preis, ProvisionsId, ProvisionsName and ProvisionsNummer after the entries of the
	 * superclass chain.
	 */
	@Override
	public MsChilds childs()
		{
		MsChilds mychilds = super.childs();
		mychilds.add("Preis", _preis );
		mychilds.add("ProvisionsId", _provisionsId );
		mychilds.add("ProvisionsName", _provisionsName );
		mychilds.add("ProvisionsNummer", _provisionsNummer );
		return mychilds;
		}

	/**
	 * Registers each field by fully qualified type and underscore-free name, matching the order in
	 * childs().
	 */
	@Override
	public MsIvars ivars()
		{
		MsIvars myivars = super.ivars();
		myivars.add("beltavia.system.MsAmount", "preis" );
	   myivars.add("beltavia.system.ObjectId", "provisionsId" );
	   myivars.add("beltavia.system.MsString", "provisionsName" );
	   myivars.add("beltavia.system.MsString", "provisionsNummer" );
		return myivars;
		}

	public String infoString()
		{
		return super.infoString();
		}
	}
