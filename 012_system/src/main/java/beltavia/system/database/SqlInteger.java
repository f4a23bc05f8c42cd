package beltavia.system.database;

public class SqlInteger
{
}
