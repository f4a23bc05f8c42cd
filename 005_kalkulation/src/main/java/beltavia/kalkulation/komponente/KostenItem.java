/*
 * A cost row for one Auflage that shows up to five amounts from an MsAmounts collection as
 * strings. tableName joins the Auflage and the five amount slots with '|'. Slots beyond the
 * collection's size stay empty. Only the first two amounts are compared against the collection's
 * minimum and may get a "min:" prefix.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsAmount;
import beltavia.system.MsAmounts;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;

/**
 * Kostenzeile zu einer Auflage mit bis zu fünf Beträgen.
 */
public class KostenItem extends MsObject {
	protected int auflage;
	/**
	 * Only the no-argument constructor creates this collection; after any other constructor,
	 * setAmounts must be called before a getter or tableName reads it.
	 */
	protected MsAmounts amounts;

	public KostenItem() {
		super();
		amounts = new MsAmounts( this );
	}
	public KostenItem( int id ) {
		super( id );
	}
	public KostenItem( Integer id ) {
		super( id );
	}
	public KostenItem( MsObject parent ) {
		super( parent );
	}
	public KostenItem( boolean sql ) {
		super( sql );
	}
public String getAmount0() {
	// Positions past the collection's size yield "", so missing amounts become empty columns in
	// tableName.
	if ( amounts.size() > 0 )
		return getAmountAsString( amounts.get( 0 ) );
	else
		return( "" ) ;
	}
public String getAmount1() {
	if ( amounts.size() > 1 )
		return getAmountAsString( amounts.get( 1 ) );
	else
		return ( "" );
	}
public String getAmount2() {
	// Amounts from index 2 on are printed directly: they skip the minimum check and never get the
	// "min:" prefix.
	if ( amounts.size() > 2 )
		return amounts.get( 2 ).toStringWithoutCurrency();
	else
		return ( "" );
	}
public String getAmount3() {
	if ( amounts.size() > 3 )
		return amounts.get( 3 ).toStringWithoutCurrency();
	else
		return ( "" );
	}
public String getAmount4() {
	if ( amounts.size() > 4 )
		return amounts.get( 4 ).toStringWithoutCurrency();
	else
		return ( "" );
	}
/**
 * Beträge unterhalb von Minimum + 1,00 werden mit "min:" gekennzeichnet.
 */
public String getAmountAsString( MsAmount amount ) {
	MsFixedDecimal minimum = amounts.getMinimum().getBetrag().copy();
	// The threshold is the minimum plus 1,00. With a minimum of 50,00, an amount of 50,80 lies
	// below 51,00 and is prefixed, while 52,00 is not.
	minimum.add( new MsFixedDecimal("1,00") );
	if ( amount.getBetrag().lower( minimum) )
		return "min:" + amount.toStringWithoutCurrency();
	else
		return amount.toStringWithoutCurrency();
}
public MsAmounts getAmounts() {
	return amounts;
	}
public int getAuflage() {
	return auflage;
}
	public void setAmounts( MsAmounts newAmounts ) {
		amounts = newAmounts;
	}
	public void setAuflage( int newAuflage ) {
		auflage = newAuflage;
	}
	public String tableName() {
		// Always six fields and five separators. An Auflage of 1000 with two amounts a and b gives
		// "1000|a|b|||".
		return String.valueOf( auflage ) +
		'|' +
		getAmount0() +
		'|' +
		getAmount1() +
		'|' +
		getAmount2() +
		'|' +
		getAmount3() +
		'|' +
		getAmount4()
		;
	}
}
