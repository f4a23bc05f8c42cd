package beltavia.system.database;

public class SqlFixedDecimal
{
}
