/*
 * Manages a collection of entries that each refer to a sales order position, and answers questions
 * about those positions through getPosition(). Most queries walk the entries by index. Filters
 * gather matching positions into new collections, and yes/no checks stop at the first match. New
 * entries take the collection's parent as their own parent and are added right away, and the
 * position is set afterwards. Removing by position deletes and removes every matching entry in one
 * pass.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsCollection;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public class VerkAuftragsPositionenUsed extends beltavia.verkauf.komponente.generated.VerkAuftragsPositionenUsedGenerated{


public VerkAuftragsPositionenUsed()
	{
	}

public VerkAuftragsPositionenUsed(Integer id)
	{
	super(id);
	}

public VerkAuftragsPositionenUsed(MsObject parent)
	{
	super(parent);
	}

public void appendAsXmlTo(beltavia.system.xmlmessages.XmlElement element)
	{		
	// The element text combines the size and the object id, so three entries give "size: 3 - "
	// followed by the id. The child is attached to the caller's element first, and the superclass
	// then writes the entries into the child, not into the caller's element.
	beltavia.system.xmlmessages.XmlElement xmlElement = new beltavia.system.xmlmessages.XmlElement("Positionen", "size: " + this.size() + " - " + this.createObjectId().toString());
	xmlElement.addXmlElement("objectId", this.createObjectId().toString());
	element.addXmlElement(xmlElement);
	super.appendAsXmlTo(xmlElement);
	}
	
public void deleteItems()
	{
	// Only deleteItem is called on each entry; this loop never removes entries from the
	// collection.
	for(int i = 0; i < this.size(); i++)
		{
		this.get(i).deleteItem();
		}
	}

public VerkAuftragsUndHandelsauftragsPositionen getPositionen()
	{
	VerkAuftragsUndHandelsauftragsPositionen returnCollection = new VerkAuftragsUndHandelsauftragsPositionen();
	
	for(int i = 0; i < this.size(); i++)
		{
		// Entries without a position are skipped, so the result can hold fewer elements than this
		// collection.
		if(this.get(i).getPosition() != null)
			returnCollection.add(this.get(i).getPosition());
		}
	return returnCollection;
	}

public boolean hasFremdeNummer(MsString vkNummer)
	{
	for(int i = 0; i < this.size(); i++){
		// Expects every entry to have a position with a non-null foreign number. The match ignores
		// case, so "ab-12" equals "AB-12".
		if(this.get(i).getPosition().getFremdeNummer().get().equalsIgnoreCase(vkNummer.get()))
			return true;
		}
	return false;
	}

public String infoString()
	{
               return super.infoString();
	}

public static void main(String[] args)
	{
	MsObject test = new VerkAuftragsPositionenUsed();

	System.out.println("Dummy: " + test.toString());
	}

public VerkAuftragsPositionUsed newItem()
	{
	// The new entry gets the collection's parent, not the collection, as its parent.
	VerkAuftragsPositionUsed newObject = new VerkAuftragsPositionUsed(parent());
	add(newObject);
	return newObject;
	}

public VerkAuftragsPositionUsed newItem(	VerkAbstractAuftragsPosition position)
	{
	// The entry is already in the collection before its position is set.
	VerkAuftragsPositionUsed newObject = newItem();
	newObject.setPosition(position);
	return newObject;
	}

void newMethod()
	{
	}

public VerkAuftragsPositionUsed newItemOld(	VerkAuftragsPosition position)
	{
	VerkAuftragsPositionUsed newObject = newItem();
	newObject.setPosition(position);
	return newObject;
	}

public boolean hasFolgepositionenOrIsBestätigt()
	{
	// An empty collection gives false.
	for(int i = 0; i < this.size(); i++)
		{
		if(this.get(i).getPosition().hasFolgepositionenOrIsBestätigt())
			{
			return true;
			}
		}

	return false;
	}

public boolean isBestätigt()
	{
	for(int i = 0; i < this.size(); i++)
		{
		// This asks the entry itself, while the method above asks each entry's position.
		if(this.get(i).isBestätigt())
			return true;
		}
	return false;
	}

public VerkAuftragsUndHandelsauftragsPositionen getNichtFakturiertePositionen()
	{
	VerkAuftragsUndHandelsauftragsPositionen positionen = new VerkAuftragsUndHandelsauftragsPositionen();

	for(int i = 0; i < this.size(); i++)
		{
		// Expects every entry to have a position. The result holds the positions, not the entries.
		if(this.get(i).getPosition().isFakturiert() == false)
			positionen.add(this.get(i).getPosition());

		}
	return positionen;
	}

public VerkAuftragsPositionen getAlleZuWiederholendeAuftragspositionen()
	{
	VerkAuftragsPositionen positionen = new VerkAuftragsPositionen();

	for(int i = 0; i < this.size(); i++)
		{
		VerkAbstractAuftragsPosition position = this.get(i).getPosition();

		// Trade orders are always skipped. A position that has no series (a default series object)
		// is always kept. Within a series only the series' last position is kept, so a series of
		// three positions here contributes one.
		if(position.isHandelsauftrag() == false)
			{
			if(position.getSerie().isDefaultObject())
				positionen.add(position);
			else
				if(position.getSerie().getLastPosition().equals(position))
					positionen.add(position);
			}

		}
	return positionen;
	}

public boolean containsIgnoreCase(	MsString searchText)
	{
	for(int i = 0; i < this.size(); i++)
		{
		VerkAuftragsPositionUsed position = this.get(i);

		if(position.getPosition().containsIgnoreCase(searchText))
			return true;
		}

	return false;
	}

/**
 * All entries with an equal position are deleted and removed.
 */
public void deleteItem(VerkAbstractAuftragsPosition position)
	{
	for(int i = 0; i < this.size(); i++)
		{
		// Positions are matched with equals, not by identity.
		if(this.get(i).getPosition().equals(position))
			{
			this.get(i).deleteItem();
			// get(i--) reads element i before the index goes down. After the loop's i++, the same
			// index then checks the element that moved into the freed slot. With matches at 0 and
			// 1, i goes back to -1, then to 0, and the former element 1 is still found.
			this.remove(this.get(i--));
			}
		}
	}

public VerkAuftragsPositionUsed searchPosition(VerkAbstractAuftragsPosition position)
	{
	// Returns the first entry whose position equals the given one, or null if there is none.
	for(int i = 0; i < this.size(); i++)
		if(this.get(i).getPosition().equals(position))
			return this.get(i);
	return null;	
	}
	
@Override public MsCollection getRelatedObjects()
	{
	MsCollection objects = new MsCollection();
	
	for(int i = 0; i < this.size(); i++)
		{
		// Preceding and following objects of every entry's position are collected into one flat
		// collection.
		objects.addAll(this.get(i).getPosition().getPrecedingObjects());
		objects.queryAddAll(this.get(i).getPosition().getFollowingObjects());
		}
	
	return objects;
	}
}
