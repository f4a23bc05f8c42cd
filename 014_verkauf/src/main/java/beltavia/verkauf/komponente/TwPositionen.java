/*
 * Keeps an ordered list of TwPosition elements and loads each one from the database before it is
 * read, exported, deleted or searched. Each position carries a 1-based nummer. insertObject,
 * moveUp, moveDown and initNumbersByIndex keep that nummer in step with the list index and write
 * each changed position back with updateDatabase. sortByNummer first numbers any zero-numbered
 * positions and then calls the inherited sort.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsCollection;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.generated.TwPositionenGenerated;

public class TwPositionen extends	   TwPositionenGenerated
{
   public TwPositionen() 
   {
      super();
   }
   public TwPositionen(Integer objectId) 
   {
      super(objectId);
   }
   public TwPositionen(MsObject parent) 
   {
      super(parent);
   }
   
   /**
    * Adds a single "positionen" child first, so an empty list still exports an empty element. Each
    * position then appends itself under it with the same preis and art.
    */
   public void appendAsXmlTo (XmlElement parent, PreisEinheit preis, String art)
   {
      XmlElement xp = new XmlElement ("positionen");
      parent.addXmlElement(xp);
      for(int i = 0; i < size(); i++)
      {
         TwPosition position = (TwPosition)getElement(i);
         MsSystem.getDatabase().queryLoadObject(position);
         position.appendAsXmlTo (xp,preis, art);
      }
   }
   public String				infoString()
   {
   	return super.infoString();
   }
   void newMethod()
   {
   }
   public void deleteItems()
   {
      for(int i = 0; i < size(); i++)
      {
      	TwPosition position = (TwPosition)getElement(i);
      	MsSystem.getDatabase().queryLoadObject(position);
      	position.deleteItem();
      }
   }
   /**
    * Every search and numbering method below goes through here, so each access may trigger a
    * database load.
    */
   public TwPosition				getPosition(int i)
   {
   	TwPosition position = (TwPosition)elements.get(i);
		MsSystem.getDatabase().queryLoadObject(position);
   	return position;
   }
   public boolean					hasFremdeNummer(MsString fremdeNummer)
   {
   	for(int i = 0; i < size(); i++)
		{
   		if(getPosition(i).getFremdeNummer().get().equalsIgnoreCase(fremdeNummer.get()))
   		{
   			return true;
   		}
		}
   	return false;
   }
	public boolean				containsIgnoreCase(MsString string)
	{
		for(int i = 0; i < size(); i++)
		{
			if(getPosition(i).containsIgnoreCase(string))
		{
				return true;
			}
		}
		return false;
	}

	public MsCollection		getFollowingObjects()
	{
		MsCollection result = new MsCollection();
		for(int i = 0; i < size(); i++)
		{
			result.addAll(getPosition(i).getFollowingObjects());
		}
		return result;
	}
   public MsCollection	getFrames()
		{
			MsCollection result = new MsCollection();
			for(int i = 0; i < size(); i++)
			{
				result.add(getPosition(i).getFrame());
    		}
			return result;
		}							
	public MsCollection		getRelatedObjects()
	{
		MsCollection result = new MsCollection();
		for(int i = 0; i < size(); i++)
		{
			result.addAll(getPosition(i).getPrecedingObjects());
			result.queryAddAll(getPosition(i).getFollowingObjects());
		}
		return result;
	}
   public void initNumbersByIndex()
	{
		for(int i = 0; i < size();i++)
		{
			getPosition(i).setNummer(i+1);
			getPosition(i).updateDatabase();
		}
	}

	/**
	 * Shifts the existing numbers before inserting. With numbers 1,2,3 and index 1, every nummer
	 * above 2-1=1 is incremented, giving 3 and 4, and the new object then takes 2. At or past the
	 * end nothing shifts.
	 */
	public void insertObject(int index, TwPosition object)
	{
		if(size() > index)
		{
			queryIncrementNummern(getPosition(index).getNummer().get()-1);
		}
		super.elements.add(index, object);
		getPosition(index).setNummer(index+1);
		getPosition(index).updateDatabase();
	}

	/**
	 * Removes the object and reinserts it one slot later, then renumbers the whole list from its
	 * order. The last element, or the only one, stays where it is.
	 */
	public void moveDown(MsObject object)
	{
		int index = super.elements.indexOf(object);
		if(size() > 1 && index < size()-1)
		{
			super.remove(object);
			super.insertObject(index+1, object);
			initNumbersByIndex();
		}
	}

	public void moveUp(MsObject object)
	{
		int index = super.elements.indexOf(object);
		if(size() > 1 && index > 0)
		{
			super.remove(object);
			super.insertObject(index-1, object);
			initNumbersByIndex();
		}
	}

	public void queryIncrementNummern(int nummer)
	{
		for(int i = 0; i < size(); i++)
		{
			if(getPosition(i).getNummer().get() > nummer)
			{
				getPosition(i).getNummer().increment();
				getPosition(i).updateDatabase();
			}
		}
	}

	/**
	 * The first pass finds the highest nummer; the second gives each zero position the next value.
	 * With numbers 3,0,5,0 the zeros become 6 and 7.
	 */
	public void queryInitNumbers()
	{
		int max = 0;
		for(int i = 0; i < size(); i++)
		{
			max = Math.max(max, getPosition(i).getNummer().get());
		}
		for(int i = 0; i < size(); i++)
		{
			if(getPosition(i).getNummer().get() == 0)
			{
				max++;
				getPosition(i).setNummer(max);
				getPosition(i).updateDatabase();
			}
		}
	}

   public TwPositionen		sortByNummer()
   {
   	queryInitNumbers();
      super.sort();
      return this;
   }
}
