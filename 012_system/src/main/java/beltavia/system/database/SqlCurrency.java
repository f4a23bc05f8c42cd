package beltavia.system.database;

public class SqlCurrency
{
}
