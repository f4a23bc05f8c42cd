package beltavia.system;

public class DateTextField
{
}
