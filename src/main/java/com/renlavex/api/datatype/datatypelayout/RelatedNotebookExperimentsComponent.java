/*
 * Layout component that holds a set of related type names under relatedTypeToAggregateSet. It can
 * be made through the public constructor, which leaves the set null, or through the builder. copy
 * makes a new instance whose set is a separate HashSet, so changing the copy's set leaves the
 * source alone.
 */
package com.renlavex.api.datatype.datatypelayout;

import com.renlavex.api.layout.LayoutComponent;

import java.util.HashSet;
import java.util.Set;

public class RelatedNotebookExperimentsComponent extends LayoutComponent implements TabbableLayoutComponent {

  /**
   * May be null: the public constructor never assigns it, and the builder passes on whatever it
   * was given, including null.
   */
  private Set<String> relatedTypeToAggregateSet;

  private RelatedNotebookExperimentsComponent(
      RelatedNotebookExperimentsComponentBuilder relatedNotebookExperimentsComponentBuilder) {
    super(relatedNotebookExperimentsComponentBuilder);
    // Stores the builder's set instance itself, so later changes to that set through the builder
    // show up in this component.
    this.relatedTypeToAggregateSet = relatedNotebookExperimentsComponentBuilder.relatedTypeToAggregateSet;
  }

  public RelatedNotebookExperimentsComponent(String componentName, String displayName) {
    super(componentName, displayName);
  }

  private RelatedNotebookExperimentsComponent(RelatedNotebookExperimentsComponent relatedNotebookExperimentsComponent) {
    super(relatedNotebookExperimentsComponent);

    // Copies into a new HashSet so the copy and the source never share a set; a null set stays
    // null instead of becoming empty.
    Set<String> aggregateSet = relatedNotebookExperimentsComponent.getRelatedTypeToAggregateSet();
    if (aggregateSet != null) {
      this.relatedTypeToAggregateSet = new HashSet<>(aggregateSet);
    } else {
      this.relatedTypeToAggregateSet = null;
    }
  }

  @Override
  public RelatedNotebookExperimentsComponent copy(boolean recursive) {
    return new RelatedNotebookExperimentsComponent(this);
  }

  public static RelatedNotebookExperimentsComponentBuilder builder() {
    return new RelatedNotebookExperimentsComponentBuilder();
  }

  /**
   * Returns the stored set itself, not a copy, so callers can change this component's state
   * through it and must handle null.
   */
  public Set<String> getRelatedTypeToAggregateSet() {
    return relatedTypeToAggregateSet;
  }

  public void setRelatedTypeToAggregateSet(final Set<String> relatedTypeToAggregateSet) {
    this.relatedTypeToAggregateSet = relatedTypeToAggregateSet;
  }

  public static final class RelatedNotebookExperimentsComponentBuilder
      extends LayoutComponentBuilder<RelatedNotebookExperimentsComponentBuilder> {

    private Set<String> relatedTypeToAggregateSet;

    private RelatedNotebookExperimentsComponentBuilder() {
    }

    public RelatedNotebookExperimentsComponentBuilder relatedTypeToAggregateSet(Set<String> relatedTypeToAggregateSet) {
      this.relatedTypeToAggregateSet = relatedTypeToAggregateSet;
      return getThis();
    }

    public RelatedNotebookExperimentsComponent build() {
      return new RelatedNotebookExperimentsComponent(this);
    }

    @Override
    protected RelatedNotebookExperimentsComponentBuilder getThis() {
      return this;
    }
  }

}
