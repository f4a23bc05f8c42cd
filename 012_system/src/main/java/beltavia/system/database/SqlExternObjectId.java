package beltavia.system.database;

public class SqlExternObjectId
{
}
