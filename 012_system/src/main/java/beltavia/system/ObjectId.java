package beltavia.system;

public class ObjectId
{
}
