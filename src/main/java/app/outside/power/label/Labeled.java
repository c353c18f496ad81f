package app.outside.power.label;

public interface Labeled {
   CharSequence getLabel();
}
