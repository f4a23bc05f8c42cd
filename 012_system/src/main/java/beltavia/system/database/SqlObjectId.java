package beltavia.system.database;

public class SqlObjectId
{
}
