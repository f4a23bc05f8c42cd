package beltavia.system.database;

public class SqlDummyTable
{
}
