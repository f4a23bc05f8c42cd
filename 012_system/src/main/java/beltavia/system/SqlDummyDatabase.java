package beltavia.system;

public class SqlDummyDatabase
{
}
