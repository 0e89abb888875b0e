/*
 * Declares one callback, sayYourName, taking no arguments and returning nothing.
 */
package velretra.ergegushi1;

public interface HMyInterfacect {

    void sayYourName();  /*说出你的名字*/
}
