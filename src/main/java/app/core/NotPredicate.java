/*
 * Element condition that holds only when none of its operand rules matches the element.
 */
package app.core;

import java.util.List;

public final class NotPredicate implements ElementCondition {
    public final List operands;
    
    public NotPredicate(final List operands) {

        this.operands = operands;
    }

    @Override
    public final boolean matches(final TaggedWrapper e, final MatchContext context) {
        final List<Rule> predicates = (List<Rule>) this.operands;
        // Stops at the first matching rule, so an empty operand list matches every element.
        for (final Rule predicate : predicates) {
            if (RuleEvaluator.matches(e, predicate, context)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        // Operands print with List.toString, giving forms such as "not([a, b])".
        return "not(" + this.operands + ")";
    }
}
